/*
 * Downloads a URL to a local file over one shared OkHttp client and reports the outcome to a
 * RequestCallBack on the main thread. getInstance builds the client once, with 10-second connect,
 * read and write timeouts. downLoadFile enqueues the request, and OkHttp runs the response handler
 * on its own worker thread. That handler streams the body into the file and posts progress,
 * success, failure or cancel through mHandler. The call field holds the most recent download, and
 * cancel() acts on that call.
 */
package com.velvovan.waterShow.app.manage;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.velvovan.waterShow.app.config.ServerSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpManager {

    private static final String TAG = OkHttpManager.class.getSimpleName();
    private OkHttpClient mOkHttpClient;
    private Handler mHandler;
    /**
     * volatile makes the fully built instance visible to other threads once the double-checked
     * lock in getInstance has assigned it.
     */
    private static volatile OkHttpManager mManager = null;
    /**
     * Each downLoadFile call overwrites this field, so cancel() reaches only the download started
     * last.
     */
    private Call call;

    private OkHttpManager() {
        // The builder is first passed through ServerSetting.apply, and the three 10-second
        // timeouts are set on whatever builder it returns.
        mOkHttpClient = ServerSetting.apply(new OkHttpClient().newBuilder())
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS).build();
        // Bound to the main looper, so callBack methods can touch views even though the response
        // handler runs on an OkHttp thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static OkHttpManager getInstance() {
        // The first check skips the lock once the instance exists, and the second check inside the
        // lock stops two racing threads from each building a client.
        if (mManager == null) {
            synchronized (OkHttpManager.class) {
                if (mManager == null) {
                    mManager = new OkHttpManager();
                }
            }
        }
        return mManager;
    }

    public void downLoadFile(String path, File destFile, RequestCallBack callBack) {
        Request request = new Request.Builder()
                .url(path).build();
        call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors, timeouts and a cancel() before any response arrives all end
                // up as onFailed.
                failedCallBack(callBack);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Non-2xx responses are closed without reading the body, so nothing is written to
                // destFile.
                if (!response.isSuccessful()) {
                    response.close();
                    failedCallBack(callBack);
                    return;
                }
                // OkHttp returns -1 when the length is unknown, so onProgress can receive total =
                // -1 while sum keeps growing.
                long total = Objects.requireNonNull(response.body()).contentLength();
                long sum = 0L;
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    inputStream = Objects.requireNonNull(response.body()).byteStream();
                    fileOutputStream = new FileOutputStream(destFile);
                    int len;
                    // sum counts the bytes actually returned by each read, which can be fewer than
                    // 2048. For example, reads of 2048 and then 952 give progress calls with sum
                    // 2048 and then 3000.
                    byte[] buffer = new byte[2048];
                    while ((len = inputStream.read(buffer)) != -1) {
                        sum += len;
                        fileOutputStream.write(buffer, 0, len);
                        // One main-thread post is made per read, so a large file queues many
                        // onProgress calls.
                        progressCallBack(total, sum, callBack);
                    }
                    fileOutputStream.flush();
                    successCallBack(destFile, callBack);
                } catch (IOException e) {
                    Log.e(TAG, "onResponse: ", e);
                    cancelCallBack(destFile, callBack);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            Log.e(TAG, "onResponse: ", e);
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            Log.e(TAG, "onResponse: ", e);
                        }
                    }
                }
            }
        });
    }

    /**
     * Every callback helper posts to the main thread and skips the call when callBack is null, so
     * passing null to downLoadFile is allowed.
     */
    private void successCallBack(final File destFile, final RequestCallBack callBack) {
        mHandler.post(() -> {
            if (callBack != null) {
                callBack.onSuccess(destFile, "下载成功");
            }
        });
    }

    private void failedCallBack(final RequestCallBack callBack) {
        mHandler.post(() -> {
            if (callBack != null) {
                callBack.onFailed("下载失败");
            }
        });
    }

    private void progressCallBack(final long total, final long sum, final RequestCallBack callBack) {
        mHandler.post(() -> {
            if (callBack != null) {
                callBack.onProgress(total, sum);
            }
        });
    }

    private void cancelCallBack(final File destFile, final RequestCallBack callBack) {
        mHandler.post(() -> {
            if (callBack != null) {
                callBack.onCancel(destFile, "取消下载");
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    public interface RequestCallBack {
        void onSuccess(File destFile, String path);

        void onFailed(String errorInfo);

        void onCancel(File destFile, String path);

        void onProgress(long total, long sum);
    }
}
