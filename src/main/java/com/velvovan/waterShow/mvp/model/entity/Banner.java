/*
 * Gson fills the two private fields from the JSON keys "File_Path" and "Src". With no setters, the
 * getters return only those values, or null when a key is absent.
 */
package com.velvovan.waterShow.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class Banner {

    @SerializedName("File_Path")
    private String filePath;
    @SerializedName("Src")
    private String src;

    public String getFilePath() {
        return filePath;
    }

    public String getSrc() {
        return src;
    }
}
