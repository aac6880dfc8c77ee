/* Replacement for LogUtil of 1993hzw's Androids library (cn.forward.androids), which no registry serves. */
package cn.forward.androids.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
