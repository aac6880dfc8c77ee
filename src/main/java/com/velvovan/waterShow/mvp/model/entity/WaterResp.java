/*
 * Maps a JSON response, whose "list" key holds an array of entries, onto Java objects through Gson
 * field annotations, and lets each entry move between Android components as a Parcelable.
 * WaterResp only wraps the list, and ListBean carries the fields of each entry. Gson fills the
 * fields while parsing. An entry can then be written to a Parcel by writeToParcel and rebuilt
 * through CREATOR and the Parcel constructor, which must read the values back in exactly the order
 * they were written. A few setters let callers change the id, title, type name, state, sort and
 * URL after parsing; every other field is read-only from outside.
 */
package com.velvovan.waterShow.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WaterResp {

    /**
     * Filled from the JSON key "list"; it has no initializer, so it stays null when the key is
     * absent and getWaterList then returns null.
     */
    @SerializedName("list")
    private List<ListBean> waterList;

    public List<ListBean> getWaterList() {
        return waterList;
    }

    /**
     * Each entry appears through ListBean.toString, which the list's own toString calls.
     */
    @Override
    public String toString() {
        return "WaterResp{" +
                "waterList=" + waterList +
                '}';
    }

    /**
     * One entry of the list. Gson keys are case sensitive, so "WaterMarkName" feeds title while
     * "WatermarkName" feeds watermarkName, and the two are separate values.
     */
    public static class ListBean implements Parcelable {

        @SerializedName("WaterMark_Url")
        private String WaterMarkUrl;
        @SerializedName("WaterMarkTypeName")
        private String WaterMarkTypeName;
        /**
         * Fields without an annotation, such as this one, Id, state, imgurl and sort, are matched
         * by their own names under Gson's default naming. Renaming them therefore changes which
         * JSON key they read.
         */
        private String WaterMarkTypeId;
        /**
         * No field has an initializer, so an int whose key is missing stays 0 and a missing string
         * stays null; a real 0 cannot be told apart from an absent value.
         */
        private int Id;
        private int state;
        private String imgurl;
        private int sort;
        @SerializedName("Titlefont")
        private String titleFont;
        @SerializedName("Textfont")
        private String textFont;
        @SerializedName("TextSize")
        private int textSize;
        @SerializedName("TitleSize")
        private int titleSize;
        @SerializedName("TitleColor")
        private String titleColor;
        @SerializedName("WaterMarkBg_url")
        private String waterMarkBgUrl;
        @SerializedName("TitleSpecifications")
        private String titleSpecifications;
        @SerializedName("TextSpecifications")
        private String textSpecifications;
        @SerializedName("TextColor")
        private String textColor;
        @SerializedName("TextName")
        private String textName;
        @SerializedName("CodeSpecifications")
        private String codeSpecifications;
        @SerializedName("ImgCodeSpecifications")
        private String imgCodeSpecifications;
        @SerializedName("WatermarkVideo_Url")
        private String watermarkVideoUrl;
        @SerializedName("WaterMarkVideo_Img")
        private String waterMarkVideoImg;
        /**
         * Spelled to match the JSON key "TextLenght"; TitleLenght below and both getters keep the
         * same spelling.
         */
        @SerializedName("TextLenght")
        private int textLenght;
        @SerializedName("TitleLenght")
        private int titleLenght;
        @SerializedName("videourl")
        private String videoUrl;
        @SerializedName("WaterMarkImg")
        private String waterMarkImg;
        /**
         * Receives "WaterMarkName", not the differently cased "WatermarkName" that watermarkName
         * reads.
         */
        @SerializedName("WaterMarkName")
        private String title;
        @SerializedName("WatermarkName")
        private String watermarkName;
        @SerializedName("WaterMarkOriginal")
        private String waterMarkOriginal;
        @SerializedName("WaterMarkFinished")
        private String waterMarkFinished;

        /**
         * Getters return the stored value as is, so any string the JSON or Parcel lacked comes
         * back null.
         */
        public String getVideoUrl() {
            return videoUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getWatermarkVideoUrl() {
            return watermarkVideoUrl;
        }

        public String getWaterMarkVideoImg() {
            return waterMarkVideoImg;
        }

        public String getCodeSpecifications() {
            return codeSpecifications;
        }

        public String getImgCodeSpecifications() {
            return imgCodeSpecifications;
        }

        public int getId() {
            return Id;
        }

        public String getWaterMarkUrl() {
            return WaterMarkUrl;
        }

        public String getWaterMarkTypeName() {
            return WaterMarkTypeName;
        }

        public String getWaterMarkTypeId() {
            return WaterMarkTypeId;
        }

        public int getState() {
            return state;
        }

        public int getSort() {
            return sort;
        }

        public String getTextName() {
            return textName;
        }

        public String getWaterMarkBgUrl() {
            return waterMarkBgUrl;
        }

        public String getTitleSpecifications() {
            return titleSpecifications;
        }

        public String getTextSpecifications() {
            return textSpecifications;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public String getTextColor() {
            return textColor;
        }

        public int getTitleSize() {
            return titleSize;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getTextLenght() {
            return textLenght;
        }

        public int getTitleLenght() {
            return titleLenght;
        }

        public String getTitleFont() {
            return titleFont;
        }

        public String getTextFont() {
            return textFont;
        }

        /**
         * Returns 0 because no field of an entry is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 29 fields, 7 as int and 22 as String, in a fixed sequence that
         * ListBean(Parcel) replays. A Parcel carries no field names, only this order and these
         * types.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Id);
            dest.writeString(this.imgurl);
            dest.writeString(this.WaterMarkUrl);
            dest.writeString(this.WaterMarkTypeName);
            dest.writeString(this.textName);
            dest.writeString(this.waterMarkBgUrl);
            dest.writeString(this.titleSpecifications);
            dest.writeString(this.textSpecifications);
            dest.writeString(this.codeSpecifications);
            dest.writeString(this.titleColor);
            dest.writeString(this.textColor);
            // titleSize is written before textSize, and the reads keep that order. Swapping only
            // one side would turn a titleSize of 24 and a textSize of 16 into 16 and 24 after a
            // round trip.
            dest.writeInt(this.titleSize);
            dest.writeInt(this.textSize);
            dest.writeInt(this.textLenght);
            dest.writeInt(this.titleLenght);
            dest.writeString(this.titleFont);
            dest.writeString(this.textFont);
            dest.writeString(this.imgCodeSpecifications);
            // WaterMarkTypeId goes out as a String although it sits among ints. Switching it to
            // writeInt on one side alone would shift every value read after it.
            dest.writeString(this.WaterMarkTypeId);
            dest.writeInt(this.state);
            dest.writeInt(this.sort);
            dest.writeString(this.watermarkVideoUrl);
            dest.writeString(this.waterMarkVideoImg);
            dest.writeString(this.waterMarkImg);
            dest.writeString(this.title);
            dest.writeString(this.watermarkName);
            dest.writeString(this.waterMarkOriginal);
            dest.writeString(this.waterMarkFinished);
            dest.writeString(this.videoUrl);

        }

        public String getWaterMarkImg() {
            return waterMarkImg;
        }

        public String getWatermarkName() {
            return watermarkName;
        }

        public String getWaterMarkOriginal() {
            return waterMarkOriginal;
        }

        public String getWaterMarkFinished() {
            return waterMarkFinished;
        }

        public String getImgUrl() {
            return imgurl;
        }

        /**
         * These setters are the only way to edit a parsed entry; all other fields change only
         * through Gson or the Parcel constructor.
         */
        public void setWaterMarkTypeName(String waterMarkTypeName) {
            this.WaterMarkTypeName = waterMarkTypeName;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setWaterMarkUrl(String waterMarkUrl) {
            this.WaterMarkUrl = waterMarkUrl;
        }

        /**
         * Reads each value with the same int or String call and in the same position as
         * writeToParcel. A new field has to be added at the matching spot in both methods.
         */
        protected ListBean(Parcel in) {
            this.Id = in.readInt();
            this.imgurl = in.readString();
            this.WaterMarkUrl = in.readString();
            this.WaterMarkTypeName = in.readString();
            this.textName = in.readString();
            this.waterMarkBgUrl = in.readString();
            this.titleSpecifications = in.readString();
            this.textSpecifications = in.readString();
            this.codeSpecifications = in.readString();
            this.titleColor = in.readString();
            this.textColor = in.readString();
            this.titleSize = in.readInt();
            this.textSize = in.readInt();
            this.textLenght = in.readInt();
            this.titleLenght = in.readInt();
            this.titleFont = in.readString();
            this.textFont = in.readString();
            this.imgCodeSpecifications = in.readString();
            this.WaterMarkTypeId = in.readString();
            this.state = in.readInt();
            this.sort = in.readInt();
            this.watermarkVideoUrl = in.readString();
            this.waterMarkVideoImg = in.readString();
            this.waterMarkImg = in.readString();
            this.title = in.readString();
            this.watermarkName = in.readString();
            this.waterMarkOriginal = in.readString();
            this.waterMarkFinished = in.readString();
            this.videoUrl = in.readString();
        }

        /**
         * Parcelable requires this public static field to rebuild entries. createFromParcel
         * delegates to the Parcel constructor, and newArray makes typed arrays when a Parcel holds
         * several entries.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Prints the values in a different order from the Parcel layout, so it is no guide to that
         * order.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "Id=" + Id +
                    ", WaterMarkUrl='" + WaterMarkUrl + '\'' +
                    ", WaterMarkTypeName='" + WaterMarkTypeName + '\'' +
                    ", textName='" + textName + '\'' +
                    ", waterMarkBgUrl='" + waterMarkBgUrl + '\'' +
                    ", titleSpecifications='" + titleSpecifications + '\'' +
                    ", textSpecifications='" + textSpecifications + '\'' +
                    ", codeSpecifications='" + codeSpecifications + '\'' +
                    ", titleColor='" + titleColor + '\'' +
                    ", textColor='" + textColor + '\'' +
                    ", titleSize=" + titleSize +
                    ", textSize=" + textSize +
                    ", textLenght=" + textLenght +
                    ", titleLenght=" + titleLenght +
                    ", titleFont='" + titleFont + '\'' +
                    ", textFont='" + textFont + '\'' +
                    ", imgCodeSpecifications='" + imgCodeSpecifications + '\'' +
                    ", WaterMarkTypeId='" + WaterMarkTypeId + '\'' +
                    ", state=" + state +
                    ", sort=" + sort +
                    ", watermarkVideoUrl='" + watermarkVideoUrl + '\'' +
                    ", waterMarkVideoImg='" + waterMarkVideoImg + '\'' +
                    ", waterMarkImg='" + waterMarkImg + '\'' +
                    ", title='" + title + '\'' +
                    ", watermarkName='" + watermarkName + '\'' +
                    ", waterMarkOriginal='" + waterMarkOriginal + '\'' +
                    ", waterMarkFinished='" + waterMarkFinished + '\'' +
                    '}';
        }
    }
}
