/*
 * Shows short toasts with the application Context from BaseUtils, from any thread.
 */
package com.velvovan.waterShow.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import iknow.android.utils.BaseUtils;

/**
 * 使用应用Context弹出Toast；调用线程没有Looper时转到主线程
 */
public class ToastUtils {

    /**
     * Resolves the string resource first, then takes the String path.
     */
    public static void show(int resId) {
        show(BaseUtils.getContext().getString(resId));
    }

    public static void show(String text) {
        Context context = BaseUtils.getContext();
        // Any thread that has a Looper, such as a HandlerThread, shows the toast on itself rather
        // than on the main thread.
        if (Looper.myLooper() != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }
}
