/*
 * Serializable record of one saved place: owner account, coordinates, title, snippet, city and a
 * type code. PreferencesUtils stores it with Java serialization. PoiItemBean turns it into a
 * PoiItem using the id, lat, lon, title, snippet and cityName.
 */
package com.velvovan.waterShow.app.map;

import java.io.Serializable;

/**
 * 用户保存的地点（typeCode 1 = 常用地点），经 PreferencesUtils 序列化保存
 */
public class UserCommonLocation implements Serializable {
    /**
     * Held fixed so that stored copies still deserialize after compatible field changes. Changing
     * it makes PreferencesUtils.getObject return null for data saved earlier.
     */
    private static final long serialVersionUID = 1L;

    private long id;
    private String account;
    private double lat;
    private double lon;
    private String title;
    private String snippet;
    private String cityName;
    /**
     * Set with setTypeCode and read back with getTypeCode. The class comment gives 1 as the
     * common-location code.
     */
    private int typeCode;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }
}
