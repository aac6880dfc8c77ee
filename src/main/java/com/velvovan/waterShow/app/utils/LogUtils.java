/*
 * Thin wrappers over android.util.Log at info and debug level, so all logging passes through one
 * place.
 */
package com.velvovan.waterShow.app.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
