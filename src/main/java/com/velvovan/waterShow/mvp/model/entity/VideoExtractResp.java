/*
 * Gson fills retCode, retDesc and isSucc from "retCode", "retDesc" and "succ", and turns the
 * "data" object into a nested DataBean of three strings. All values are read through getters only.
 */
package com.velvovan.waterShow.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class VideoExtractResp {


    /**
     * retCode : 0
     * retDesc : 解析成功
     * succ : true
     */


    @SerializedName("retCode")
    private int retCode;
    @SerializedName("retDesc")
    private String retDesc;
    /**
     * dataBean is null when the JSON has no "data" object, so getDataBean() must be checked before
     * reading its fields.
     */
    @SerializedName("data")
    private DataBean dataBean;
    /**
     * retCode and isSucc are filled independently; nothing here ties one to the other.
     */
    @SerializedName("succ")
    private boolean isSucc;

    public int getRetCode() {
        return retCode;
    }

    public String getRetDesc() {
        return retDesc;
    }

    public DataBean getDataBean() {
        return dataBean;
    }

    public boolean isSucc() {
        return isSucc;
    }

    @Override
    public String toString() {
        return "VideoExtractResp{" +
                "retCode=" + retCode +
                ", retDesc='" + retDesc + '\'' +
                ", dataBean=" + dataBean +
                ", isSucc=" + isSucc +
                '}';
    }

    /**
     * Fields come from the keys "cover", "text" and "video", and each stays null if its key is
     * missing.
     */
    public static class DataBean {

        public String getCover() {
            return cover;
        }

        public String getText() {
            return text;

        }

        public String getVideo() {
            return video;
        }

        @SerializedName("cover")
        private String cover;
        @SerializedName("text")
        private String text;
        @SerializedName("video")
        private String video;

        @Override
        public String toString() {
            return "DataBean{" +
                    "cover='" + cover + '\'' +
                    ", text='" + text + '\'' +
                    ", video='" + video + '\'' +
                    '}';
        }
    }
}
