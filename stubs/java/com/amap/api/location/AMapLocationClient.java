/*
 * Plain stand-in for the AMap location client (com.amap.api.location), a location device that no
 * registry serves. startLocation reports, on the main looper, the place that the system property
 * "waterShow.location" gives as "lat,lon,address,city,district"; when it is unset the report carries
 * error code 12.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Arrays;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    // No privacy dialog exists in the stand-in.
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public AMapLocationClient(Context context) throws Exception {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.post(this::report);
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (listener == null) return;
        AMapLocation location = new AMapLocation("lbs");
        String place = System.getProperty("waterShow.location");
        String[] p = place == null ? new String[0] : place.split(",", -1);
        int n = p.length;
        if (n < 5) {
            location.errorCode = 12;
            location.errorInfo = "no location is configured (system property waterShow.location)";
        } else {
            location.setLatitude(Double.parseDouble(p[0].trim()));
            location.setLongitude(Double.parseDouble(p[1].trim()));
            location.address = TextUtils.join(",", Arrays.copyOfRange(p, 2, n - 2));
            location.city = p[n - 2];
            location.district = p[n - 1];
        }
        listener.onLocationChanged(location);
    }
}
