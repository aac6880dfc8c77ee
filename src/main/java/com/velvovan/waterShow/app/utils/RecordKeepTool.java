/*
 * Asks the user to confirm before the ICP filing lookup opens; onConfirm runs only on the positive
 * button, and cancelling just dismisses the dialog.
 */
package com.velvovan.waterShow.app.utils;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 备案查询提示
 */
public class RecordKeepTool {

    public static void showTipsDialog(Activity activity, Runnable onConfirm) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("即将打开工信部ICP备案查询网站，是否继续？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> onConfirm.run())
                .show();
    }
}
