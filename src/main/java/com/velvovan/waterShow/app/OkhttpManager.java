/*
 * Wraps the download in app.manage.OkHttpManager so callers get a generic ReqCallBack. A success
 * hands back the downloaded File cast to T, while both failure and cancellation end in
 * onReqFailed.
 */
package com.velvovan.waterShow.app;

import android.content.Context;

import com.velvovan.waterShow.app.manage.OkHttpManager;

import java.io.File;

/**
 * 文件下载，交给 app.manage.OkHttpManager 完成；回调在主线程
 */
public class OkhttpManager {

    private static final OkhttpManager INSTANCE = new OkhttpManager();

    /**
     * The context is ignored, and every caller shares one instance.
     */
    public static OkhttpManager getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * 下载url到destFilePath，成功回调下载好的File
     */
    @SuppressWarnings("unchecked")
    public <T> void downLoadFile(String url, String destFilePath, ReqCallBack<T> callBack) {
        OkHttpManager.getInstance().downLoadFile(url, new File(destFilePath), new OkHttpManager.RequestCallBack() {
            @Override
            public void onSuccess(File destFile, String path) {
                // The cast to T is unchecked, so a caller whose T is not a supertype of File gets
                // a ClassCastException where it uses the result.
                callBack.onReqSuccess((T) destFile);
            }

            @Override
            public void onFailed(String errorInfo) {
                callBack.onReqFailed(errorInfo);
            }

            @Override
            public void onCancel(File destFile, String path) {
                // A cancel is reported as a failure whose message is the file path, not an error
                // text.
                callBack.onReqFailed(path);
            }

            @Override
            public void onProgress(long total, long sum) {
            }
        });
    }
}
