/*
 * Runs an action that needs permissions. It runs at once when every listed permission is already
 * granted. Otherwise a dialog first explains the reason, and the action runs only after
 * RxPermissions grants every permission. Cancelling the dialog or denying any permission means the
 * action never runs, and the caller gets no callback.
 */
package com.velvovan.waterShow.app.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 权限申请：已授权直接执行，否则先说明用途再申请，授权后才执行
 */
public class PermissionTool {

    /**
     * Storage read and write, requested together.
     */
    public static final String[] cunchu = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] record = {Manifest.permission.RECORD_AUDIO};

    public static void requestPermission(Activity activity, String[] permissions, String rationale, Runnable onGranted) {
        boolean granted = true;
        for (String permission : permissions) {
            // &= keeps false once any permission is missing; an empty array counts as granted.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onGranted.run();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(rationale)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> new RxPermissions((FragmentActivity) activity)
                        .request(permissions)
                        .subscribe(ok -> {
                            // A denial does nothing further; no retry or message follows.
                            if (ok) onGranted.run();
                        }))
                .show();
    }
}
