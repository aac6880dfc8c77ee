/* Stand-in for AMap's search SDK (com.amap.api.services), which no registry serves: one input tip. */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    /**
     * Nothing here sets these fields, so every getter returns null, unlike the filled tips AMap's
     * service returns.
     */
    private String poiID, name, district, address, adcode, typeCode;
    private LatLonPoint point;

    public String getPoiID() {
        return poiID;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
