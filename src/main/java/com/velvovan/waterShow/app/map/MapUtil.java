/*
 * Runs a one-shot AMap location request and keeps the latest successful result in a static field.
 * The getters derive latitude, longitude, a formatted string and the address from that field.
 * Results go to a single static listener, which must be set before the fix arrives, and a failed
 * request leaves the previous result in place. Until the first success, the getters return 0, 0
 * and an empty address.
 */
package com.velvovan.waterShow.app.map;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.velvovan.waterShow.app.utils.LogUtils;

import java.util.Locale;

/**
 * 高德单次定位；最近一次定位结果静态保存（GaodeData），供水印取经纬度和地址
 */
public class MapUtil {
    private static final String TAG = "MapUtil";
    private static GaodeData sGaodeData;
    /**
     * Only one listener is kept; a later call to the setter replaces the earlier listener.
     */
    private static OnLocationCompleteListener sListener;

    /**
     * 发起一次定位，结果通过 OnLocationCompleteListener 回调（主线程）
     */
    public static void initLocation(Context context) throws Exception {
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationOption(new AMapLocationClientOption()
                .setOnceLocation(true)
                .setNeedAddress(true)
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy));
        client.setLocationListener(location -> {
            // The client is destroyed on its first callback, so each initLocation call yields one
            // result and needs a new client.
            client.onDestroy();
            if (location != null && location.getErrorCode() == 0) {
                sGaodeData = GaodeData.setAMapLocation(location);
                LogUtils.i(TAG, "定位成功：" + getFormattedLatLng() + " " + getAddress());
                if (sListener != null) {
                    sListener.onLocationComplete(getAddress(), location.getErrorInfo());
                }
            } else {
                // A null location is reported as code -1 with the text "no location".
                int code = location == null ? -1 : location.getErrorCode();
                String info = location == null ? "no location" : location.getErrorInfo();
                LogUtils.i(TAG, "定位失败：" + code + "，" + info);
                if (sListener != null) {
                    sListener.onLocationFailed(code, info);
                }
            }
        });
        client.startLocation();
    }

    public static void setOnLocationCompleteListener(OnLocationCompleteListener listener) {
        sListener = listener;
    }

    public static double getLatitude() {
        return sGaodeData == null ? 0 : sGaodeData.getLat();
    }

    public static double getLongitude() {
        return sGaodeData == null ? 0 : sGaodeData.getLon();
    }

    /**
     * 如 "30.500000°N,114.300000°E"
     */
    public static String getFormattedLatLng() {
        // The labels are always N and E, so a negative latitude such as -30.5 prints as
        // -30.500000°N.
        return String.format(Locale.US, "%.6f°N,%.6f°E", getLatitude(), getLongitude());
    }

    /**
     * 最近一次定位的地址，未定位时为 ""
     */
    public static String getAddress() {
        return sGaodeData == null || sGaodeData.getPlace() == null ? "" : sGaodeData.getPlace();
    }

    public interface OnLocationCompleteListener {
        void onLocationComplete(String location, String errorInfo);

        void onLocationFailed(int errorCode, String errorInfo);
    }
}
