/* Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves: one location fix or an error. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    String address = "", city = "", district = "", aoiName = "", errorInfo = "success";
    int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAoiName() {
        return aoiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
