/*
 * Location data model for the app. A GaodeData can only be made through one of three static
 * factories, each filling a different subset of fields. setAMapLocation copies a live AMap fix,
 * including bearing and altitude. getDaodeDate copies a chosen PoiItem and leaves azimuth and
 * altitude at 0. getGaodeData carries only a weather string and leaves the other fields at their
 * defaults.
 */
package com.velvovan.waterShow.app.map;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class GaodeData {

    private double lon, lat, altitude;
    private String place, placeTitle, city, area;
    private float azimuth;

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    /**
     * Only the weather factory or setWeather fills this field; the two location factories leave it
     * null.
     */
    private String weather;

    private GaodeData() {
    }


    /**
     * 设置获取高德数据
     *
     * @param aMapLocation 获取地址信息类
     * @return GaodeData 自定义高德数据类
     */
    public static GaodeData setAMapLocation(AMapLocation aMapLocation) {
        GaodeData data = new GaodeData();
        data.lon = aMapLocation.getLongitude();
        data.lat = aMapLocation.getLatitude();
        // Azimuth is the fix's bearing, and altitude is only filled here.
        data.azimuth = aMapLocation.getBearing();
        data.altitude = aMapLocation.getAltitude();
        // placeTitle is the AOI name and place is the full address; the POI factory instead fills
        // them with title and snippet.
        data.placeTitle = aMapLocation.getAoiName();
        data.place = aMapLocation.getAddress();
        data.city = aMapLocation.getCity();
        data.area = aMapLocation.getDistrict();
        return data;
    }


    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public static GaodeData getGaodeData(String weatherInfo) {
        GaodeData data = new GaodeData();
        data.setWeather(weatherInfo);
        return data;
    }

    public static GaodeData getDaodeDate(PoiItem poiItem) {
        GaodeData data = new GaodeData();
        // The POI must have a LatLonPoint, because it is dereferenced without a check.
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        data.lat = latLonPoint.getLatitude();
        data.lon = latLonPoint.getLongitude();
        data.placeTitle = poiItem.getTitle();
        data.place = poiItem.getSnippet();
        data.city = poiItem.getCityName();
        data.area = poiItem.getAdName();
        return data;
    }

    public float getAzimuth() {
        return azimuth;
    }

    public double getAltitude() {
        return altitude;
    }

    public String getPlace() {
        return place;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getPlaceTitle() {
        return placeTitle;
    }
}
