/*
 * One music entry that mixes server data with local state. Gson fills Id, type, imgUrl, musicName
 * and filePath from the annotated keys, while playStatus, isDownLoad and isChoice are changed
 * through setters. The two-argument constructor sets only type and isChoice, leaving the other
 * fields null, 0 or false.
 */
package com.velvovan.waterShow.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class MusicType {

    /**
     * Id : 12
     * Type : 1
     * Music_Name : 心动瞬间
     */

    @SerializedName("Id")
    private int Id;
    @SerializedName("Type")
    private String type;
    @SerializedName("Img_Url")
    private String imgUrl;
    @SerializedName("Music_Name")
    private String musicName;
    @SerializedName("File_Path")
    private String filePath;

    /**
     * These three fields have no annotation, so Gson fills them only if the JSON has keys of
     * exactly these names; otherwise they start at 0 and false.
     */
    private int playStatus;

    private boolean isDownLoad;
    private boolean isChoice;

    public MusicType(String type, boolean isChoice) {
        this.type = type;
        this.isChoice = isChoice;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    /**
     * toString leaves out Id and type.
     */
    @Override
    public String toString() {
        return "MusicType{" +
                "imgUrl='" + imgUrl + '\'' +
                ", isChoice=" + isChoice +
                ", musicName='" + musicName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", playStatus=" + playStatus +
                ", isDownLoad=" + isDownLoad +
                '}';
    }

    public boolean isDownLoad() {
        return isDownLoad;
    }

    public void setDownLoad(boolean downLoad) {
        isDownLoad = downLoad;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public int getId() {
        return Id;
    }

    public String getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
