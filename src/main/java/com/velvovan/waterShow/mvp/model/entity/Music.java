/*
 * Wraps a JSON object whose "list" array Gson turns into MusicType entries; getMusicTypeList
 * returns that list itself, or null when the key is missing.
 */
package com.velvovan.waterShow.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Music {

    @SerializedName("list")
    private List<MusicType> musicTypeList;

    public List<MusicType> getMusicTypeList() {
        return musicTypeList;
    }

    @Override
    public String toString() {
        return "Music{" +
                "musicTypeList=" + musicTypeList +
                '}';
    }
}
