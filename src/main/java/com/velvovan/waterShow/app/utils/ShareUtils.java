/*
 * Shares an image or video file through the system chooser, exposing it as a content URI from this
 * app's FileProvider.
 */
package com.velvovan.waterShow.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 系统分享，结果以requestCode 120返回
 */
public class ShareUtils {

    public static void shareFile(Activity activity, String path) {
        share(activity, path, "image/*");
    }

    public static void shareVideo(Activity activity, String path) {
        share(activity, path, "video/*");
    }

    private static void share(Activity activity, String path, String type) {
        // The authority must match a provider declared as packageName + ".fileprovider", and the
        // file must lie under its configured paths, otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
        // The read grant lets the chosen receiving app open the content URI.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType(type)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(Intent.createChooser(intent, "分享"), 120);
    }
}
