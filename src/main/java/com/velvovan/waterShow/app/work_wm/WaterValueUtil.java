/*
 * Maps a numeric watermark field code to its live text, worked out again on every call.
 */
package com.velvovan.waterShow.app.work_wm;

import com.velvovan.waterShow.app.map.MapUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 水印字段的当前值：1 地点（最近一次定位），8 时间，10 日期；未知编号返回 ""
 */
public class WaterValueUtil {

    public static String getText(int code) {
        switch (code) {
            case 1:
                return MapUtil.getAddress();
            case 8:
                // A new formatter is made for each call, so SimpleDateFormat, which is not
                // thread-safe, is never shared across threads.
                return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
            case 10:
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            default:
                return "";
        }
    }
}
