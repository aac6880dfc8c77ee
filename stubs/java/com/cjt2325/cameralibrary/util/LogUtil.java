/* Replacement for LogUtil of CJT2325's camera library (com.cjt2325.cameralibrary), which no registry serves. */
package com.cjt2325.cameralibrary.util;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
