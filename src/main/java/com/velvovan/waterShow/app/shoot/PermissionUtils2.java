package com.velvovan.waterShow.app.shoot;

import android.Manifest;
import android.app.Activity;

import com.velvovan.waterShow.app.utils.PermissionTool;

/**
 * Permission request for the camera screens; it works as PermissionTool does (callback only once
 * every permission is granted).
 */
public class PermissionUtils2 {

    /**
     * Callback on grant. It is a Runnable, so one requestPermission serves anonymous grants,
     * lambdas and Runnables alike.
     */
    public interface PermissionGrant extends Runnable {
        void onPermissionGranted();

        @Override
        default void run() {
            onPermissionGranted();
        }
    }

    /**
     * 定位权限（精确 + 粗略）
     */
    public static String[] getLocalPermission(Activity activity) {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    public static void requestPermission(Activity activity, String[] permissions, String rationale, Runnable grant) {
        PermissionTool.requestPermission(activity, permissions, rationale, grant);
    }
}
