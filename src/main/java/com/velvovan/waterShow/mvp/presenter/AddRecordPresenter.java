/*
 * Records a voice-over and mixes it into a video in two calls. startRecord opens a MediaRecorder
 * that writes AAC audio in an MPEG-4 file under the disk cache, then tells the view to play.
 * stopRecord ends the recording and passes the video and audio to EpEditor.music. setVideoPath
 * must be called before stopRecord. The recorder field and the isRecording flag carry state
 * between the two calls, and onDestroy releases any recorder still open.
 */
package com.velvovan.waterShow.mvp.presenter;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaRecorder;

import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.AddRecordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Records the voice-over into a cache file while the muted video plays, then mixes it into the
 * video and returns the new video to the caller (result 11 with "videoPath").
 */
@ActivityScope
public class AddRecordPresenter extends BasePresenter<AddRecordContract.Model, AddRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Source video for the mix in stopRecord. It is null until setVideoPath runs and is passed to
     * EpEditor unchanged.
     */
    private String videoPath;
    /**
     * Cache file of the current take. Each startRecord makes a new timestamped name, and files
     * from earlier takes are not removed here.
     */
    private String audioPath;
    /**
     * Non-null only between a successful startRecord and the release in stopRecord, onDestroy or a
     * failed start. releaseRecorder relies on this.
     */
    private MediaRecorder mRecorder;
    /**
     * Set only after the recorder has started, so a failed start leaves it false.
     */
    private boolean isRecording;

    @Inject
    public AddRecordPresenter(AddRecordContract.Model model, AddRecordContract.View rootView) {
        super(model, rootView);
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * Starts recording the microphone to "<timestamp>.m4a" in the disk cache and replays the video
     * from the start.
     */
    public void startRecord() {
        // For example, the cache directory followed by a timestamp and ".m4a". The path is fixed
        // before the recorder exists, so setOutputFile can use it.
        audioPath = GeneralUtils.getDiskCachePath(mRootView.getActivity()) + GeneralUtils.getTimeStamp() + ".m4a";
        try {
            // MediaRecorder requires source, then format, then encoder, then output file, then
            // prepare and start. Calling them in a different order makes it throw
            // IllegalStateException, which the catch below would report as a failed recording.
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(audioPath);
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            LogUtils.i(TAG, "startRecord: " + e);
            // Frees the half-configured recorder so the microphone is not held after a failed
            // prepare or start.
            releaseRecorder();
            ToastUtils.show("录音失败");
            return;
        }
        isRecording = true;
        // Playback starts only once the recorder is running, so the voice track never starts after
        // the video.
        mRootView.startPlay();
    }

    /**
     * Stops recording and mixes the recording into the video; the result goes back to the caller.
     */
    public void stopRecord() {
        // Cleared first, so isRecording reports false even when stop() fails and the method
        // returns early.
        isRecording = false;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded (released right after the start).
            LogUtils.i(TAG, "stopRecord: " + e);
            releaseRecorder();
            ToastUtils.show("录音时间太短");
            return;
        }
        // The audio file is complete once stop() returns, so the recorder can be released before
        // the mix reads the file.
        releaseRecorder();
        Activity activity = mRootView.getActivity();
        // The mix is written to a new timestamped .mp4 in the same cache folder, so the source
        // video is left unchanged.
        String output = GeneralUtils.getDiskCachePath(activity) + GeneralUtils.getTimeStamp() + ".mp4";
        // Shown before the edit starts. Each callback dismisses it unless the activity is
        // finishing.
        Dialog loadingDialog = DialogUIUtils.showLoadingVertical(activity, activity.getString(R.string.hint_video_processing), false, false, true).show();
        // The listener runs on the editor's worker thread.
        EpEditor.music(videoPath, audioPath, output, 1.0f, 1.0f, new OnEditorListener() {
            @Override
            public void onSuccess() {
                LogUtils.i(TAG, "onSuccess: 配音合成" + output);
                activity.runOnUiThread(() -> {
                    // The user may leave while the edit runs. A finishing activity then gets no
                    // result and no dismiss, and the mixed file stays in the cache.
                    if (activity.isFinishing()) {
                        return;
                    }
                    loadingDialog.dismiss();
                    // The caller reads result code 11 and the "videoPath" extra to get the mixed
                    // video.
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

            // Progress is ignored, so the loading dialog shows no percentage.
            @Override
            public void onProgress(float progress) {
            }
        });
    }

    /**
     * Sets the field to null after release, so a second call, such as onDestroy after stopRecord,
     * does nothing.
     */
    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees a recorder left open when the screen closes during a recording.
        releaseRecorder();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
