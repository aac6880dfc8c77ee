/*
 * Holds the app's external-storage folder for saved works; the path ends with a slash.
 */
package com.velvovan.waterShow.app;

import android.os.Environment;

public class BaseConstants {

    /**
     * 作品保存目录，以"/"结尾
     */
    public static final String WORK_PATH = Environment.getExternalStorageDirectory() + "/waterShow/works/";
}
