/*
 * Wraps one list entry that holds either a map search result or a saved common location, and hands
 * both out as a PoiItem. Each constructor sets only one of the two fields. getPoiItem builds the
 * PoiItem from the saved location on its first call and caches it in poiItem, so later calls
 * return that same object.
 */
package com.velvovan.waterShow.app.map;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

/**
 * 列表中的一个地点：搜索结果（PoiItem）或用户保存的常用地点（UserCommonLocation）
 */
public class PoiItemBean {
    private PoiItem poiItem;
    private UserCommonLocation userCommonLocation;

    public PoiItemBean(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public PoiItemBean(UserCommonLocation userCommonLocation) {
        this.userCommonLocation = userCommonLocation;
    }

    /**
     * 常用地点在第一次取用时转换为 PoiItem
     */
    public PoiItem getPoiItem() {
        if (poiItem == null && userCommonLocation != null) {
            UserCommonLocation l = userCommonLocation;
            // The numeric id becomes the PoiItem id as text, so id 7 gives "7". lat and lon go to
            // LatLonPoint in that order.
            poiItem = new PoiItem(String.valueOf(l.getId()), new LatLonPoint(l.getLat(), l.getLon()),
                    l.getTitle(), l.getSnippet());
            poiItem.setCityName(l.getCityName());
        }
        return poiItem;
    }

    public UserCommonLocation getUserCommonLocation() {
        return userCommonLocation;
    }
}
