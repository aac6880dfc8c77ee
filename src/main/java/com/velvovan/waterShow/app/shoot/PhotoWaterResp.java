/*
 * Holds the watermark list that Gson parses from the server. Each ListBean can also describe a
 * local watermark: one constructor takes a bundled drawable id, the other an image file path. Both
 * leave the server fields at null or zero. ListBean is Parcelable by writing itself as a single
 * Gson JSON string and reading it back. Every field therefore crosses screens without per-field
 * parcel code, and the JSON keys come from the field names.
 */
package com.velvovan.waterShow.app.shoot;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * Gson body of the photo watermark list (CommonService.getPhotoWater). JSON keys are the field
 * names below. Each title group (title, msg, dateMsg, msg1, msg2) has text, tag, location "x,y",
 * font size, align, font family and colour; the odd getter names are the ones callers use.
 */
public class PhotoWaterResp {
    /**
     * Gson leaves this null when the response has no "list" key.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One watermark template: either server-described (image URLs plus up to five text groups) or
     * a local one marked by localMipmap or localWater.
     */
    public static class ListBean implements Parcelable {
        // Set only by the local constructors: a bundled mipmap template or an image file.
        private boolean localMipmap;
        /**
         * Only meaningful when localMipmap is true; otherwise 0.
         */
        private int mipmapResId;
        private boolean localWater;
        /**
         * Only set when localWater is true; the image is read from this path.
         */
        private String localWaterPath;
        private int id;
        private int type;
        private int direction;
        /**
         * Server image URL; null for local entries.
         */
        private String imgUr;
        private String bgImgUrl;
        /**
         * All group values, including location, font size and colour, are kept as strings, so
         * callers parse them themselves.
         */
        private String title, tilleTag, titleLocation, titleFontSize, titleAlign, titleFamily, titleColor;
        private String msg, msgTag, msgLocation, msgFontSize, msgAlign, msgFanily, msgColor;
        private String dateMsg, dateMsgTag, dateMsgLocation, dateMsgFontSize, dateMsgAlign, dateMsgFamily, dateMsgColor;
        private String msg1, msg1tag, msg1Location, msg1FontSize, msg1align, msg1family, msg1color;
        private String msg2, msg2tag, msg2location, msg2fontsize, msg2align, msg2family, msg2color;

        /**
         * Gson uses this no-argument constructor when one exists, so any key missing from the JSON
         * leaves its field at the Java default.
         */
        public ListBean() {
        }

        /**
         * Entry for a bundled template: all server fields stay null or zero, so callers must check
         * isLocalMipmap before reading them.
         */
        public ListBean(boolean localMipmap, int mipmapResId) {
            this.localMipmap = localMipmap;
            this.mipmapResId = mipmapResId;
        }

        /**
         * Entry for an image file on disk; as with the other local constructor, every server field
         * stays unset.
         */
        public ListBean(boolean localWater, String localWaterPath) {
            this.localWater = localWater;
            this.localWaterPath = localWaterPath;
        }

        // The bean is parcelled as its own JSON, which carries every field above.
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A new Gson is made per call. Renaming a field changes both the server mapping and
            // this parcel format, because Gson keys the JSON by field name.
            dest.writeString(new Gson().toJson(this));
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no flags are reported.
            return 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                // Reads back the one string written by writeToParcel; nothing else may be written
                // to the parcel before or after it.
                return new Gson().fromJson(in.readString(), ListBean.class);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Used by the platform when unparcelling arrays of beans.
                return new ListBean[size];
            }
        };

        /**
         * True only for entries built with the drawable-id constructor and a true flag.
         */
        public boolean isLocalMipmap() {
            return localMipmap;
        }

        public int getMipmapResId() {
            return mipmapResId;
        }

        /**
         * True only for entries built with the file-path constructor and a true flag.
         */
        public boolean isLocalWater() {
            return localWater;
        }

        public String getLocalWaterPath() {
            return localWaterPath;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getDirection() {
            return direction;
        }

        public String getImgUr() {
            return imgUr;
        }

        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getTilleTag() {
            return tilleTag;
        }

        public String getTitleLocation() {
            return titleLocation;
        }

        public String getTitleFontSize() {
            return titleFontSize;
        }

        public String getTitleAlign() {
            return titleAlign;
        }

        public String getTitleFamily() {
            return titleFamily;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public String getMsg() {
            return msg;
        }

        public String getMsgTag() {
            return msgTag;
        }

        public String getMsgLocation() {
            return msgLocation;
        }

        public String getMsgFontSize() {
            return msgFontSize;
        }

        public String getMsgAlign() {
            return msgAlign;
        }

        public String getMsgFanily() {
            return msgFanily;
        }

        public String getMsgColor() {
            return msgColor;
        }

        public String getDateMsg() {
            return dateMsg;
        }

        public String getDateMsgTag() {
            return dateMsgTag;
        }

        public String getDateMsgLocation() {
            return dateMsgLocation;
        }

        public String getDateMsgFontSize() {
            return dateMsgFontSize;
        }

        public String getDateMsgAlign() {
            return dateMsgAlign;
        }

        public String getDateMsgFamily() {
            return dateMsgFamily;
        }

        public String getDateMsgColor() {
            return dateMsgColor;
        }

        public String getMsg1() {
            return msg1;
        }

        public String getMsg1tag() {
            return msg1tag;
        }

        public String getMsg1Location() {
            return msg1Location;
        }

        public String getMsg1FontSize() {
            return msg1FontSize;
        }

        public String getMsg1align() {
            return msg1align;
        }

        public String getMsg1family() {
            return msg1family;
        }

        public String getMsg1color() {
            return msg1color;
        }

        public String getMsg2() {
            return msg2;
        }

        public String getMsg2tag() {
            return msg2tag;
        }

        public String getMsg2location() {
            return msg2location;
        }

        public String getMsg2fontsize() {
            return msg2fontsize;
        }

        public String getMsg2align() {
            return msg2align;
        }

        public String getMsg2family() {
            return msg2family;
        }

        public String getMsg2color() {
            return msg2color;
        }
    }
}
