/*
 * Converts between dp and pixels using the display density, and reports the display width and
 * height in pixels.
 */
package com.velvovan.waterShow.app.utils;

import android.content.Context;

/**
 * dp/px换算与屏幕尺寸
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, which becomes 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        // Same rounding in reverse: 28 px at density 2.75 is 10.18 + 0.5, which becomes 10 dp.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getXScreenpx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getYScreenpx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
