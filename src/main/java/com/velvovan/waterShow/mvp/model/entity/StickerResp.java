/*
 * Wraps the JSON "list" array as Sticker entries, each made of five strings that Gson fills by
 * exact field name.
 */
package com.velvovan.waterShow.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickerResp {
    @Override
    public String toString() {
        return "StickerResp{" +
                "list=" + list +
                '}';
    }

    @SerializedName("list")
    private List<Sticker> list;

    /**
     * Returns the list itself, or null when "list" is absent.
     */
    public List<Sticker> getStickerList() {
        return list;
    }

    /**
     * Every field, including Id and StickTypeId, is a String, so comparing or sorting by them is
     * textual: "10" sorts before "9".
     */
    public static class Sticker {
        /**
         * Id : 1
         * StickTypeId : 499
         * StickersTypeName : 潮流
         * state : 1
         */

        private String Id;
        private String StickTypeId;
        private String StickersTypeName;
        private String StickImg;
        private String state;

        public String getId() {
            return Id;
        }

        public String getStickTypeId() {
            return StickTypeId;
        }

        public String getStickersTypeName() {
            return StickersTypeName;
        }

        public String getStickImg() {
            return StickImg;
        }

        public String getState() {
            return state;
        }

        @Override
        public String toString() {
            return "Sticker{" +
                    "Id='" + Id + '\'' +
                    ", StickTypeId='" + StickTypeId + '\'' +
                    ", StickersTypeName='" + StickersTypeName + '\'' +
                    ", StickImg='" + StickImg + '\'' +
                    ", state='" + state + '\'' +
                    '}';
        }
    }
}
