package com.velvovan.waterShow.mvp.presenter;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.VideoCupContract;

import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Cuts the chosen range out of the video with ffmpeg and hands the clip back to the caller as a
 * replacement video (result 11 with "videoPath", as the video editors read it).
 */
@ActivityScope
public class VideoCupPresenter extends BasePresenter<VideoCupContract.Model, VideoCupContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public VideoCupPresenter(VideoCupContract.Model model, VideoCupContract.View rootView) {
        super(model, rootView);
    }

    /**
     * All times in milliseconds. An end of 0 (handles never moved) means up to the end of the video.
     * The command is split on spaces, so the paths must not contain any.
     */
    public void videoCup(String videoPath, int videoSumTime, int startTime, int endTime) {
        Activity activity = mRootView.getActivity();
        int end = endTime == 0 ? videoSumTime : endTime;
        String output = GeneralUtils.getDiskCachePath(activity) + GeneralUtils.getTimeStamp() + ".mp4";
        // Re-encoded: a stream copy would start at the key frame before the chosen start.
        String cmd = String.format(Locale.US, "-ss %.3f -t %.3f -i %s %s",
                startTime / 1000f, (end - startTime) / 1000f, videoPath, output);
        LogUtils.i(TAG, "videoCup: " + cmd);
        Dialog loadingDialog = DialogUIUtils.showLoadingVertical(activity, activity.getString(R.string.hint_video_processing), false, false, true).show();
        // The listener runs on the editor's worker thread.
        EpEditor.execCmd(cmd, (end - startTime) * 1000L, new OnEditorListener() {
            @Override
            public void onSuccess() {
                activity.runOnUiThread(() -> {
                    if (activity.isFinishing()) {
                        return;
                    }
                    loadingDialog.dismiss();
                    activity.setResult(11, new Intent().putExtra("videoPath", output));
                    activity.finish();
                });
            }

            @Override
            public void onFailure() {
                activity.runOnUiThread(() -> {
                    if (!activity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                });
                ToastUtils.show(R.string.video_handel_fail);
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
