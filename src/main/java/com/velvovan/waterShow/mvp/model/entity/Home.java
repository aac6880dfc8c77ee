/*
 * Gson fills id, imgurl, url and state by field name and maps the JSON "list" array to Banner
 * objects, which getBannerList returns as stored or null.
 */
package com.velvovan.waterShow.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Home {

    /**
     * id : 1
     * imgurl : /img/12.jpg
     * url : json
     * state : 1
     */

    private int id;
    private String imgurl;
    private String url;
    @SerializedName("list")
    private List<Banner> list;

    private int state;

    public int getId() {
        return id;
    }

    /**
     * getImgUrl and getImgurl both return the same imgurl field, so the two are interchangeable.
     */
    public String getImgUrl() {
        return imgurl;
    }

    public String getUrl() {
        return url;
    }

    public int getState() {
        return state;
    }

    public String getImgurl() {
        return imgurl;
    }

    public List<Banner> getBannerList() {
        return list;
    }
}
