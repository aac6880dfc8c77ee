/*
 * Drives the screen that lays background music under a video. musicConnect shows a loading dialog,
 * then either mixes the track in directly or first repeats it with an ffmpeg concat task when the
 * video outlasts it. addMusic mixes the track in and, on success, routes to the save screen with
 * the new file's path. Every finished edit sends message 1 to the handler, which dismisses the
 * dialog that setLoadingDialog stored. A separate MediaPlayer previews the track: prepareMusic
 * must run first, because play, pause, volume and stop do nothing while the player is null.
 */
package com.velvovan.waterShow.mvp.presenter;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Application;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.OnCmdFinishedListener;
import com.velvovan.waterShow.app.RunFFmpegCmdTask;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.VideoAddBgmContract;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VideoAddBgmPresenter extends BasePresenter<VideoAddBgmContract.Model, VideoAddBgmContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Preview player, null until prepareMusic succeeds and null again after a failed prepare or
     * onDestroy.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Set by setLoadingDialog and dismissed by the handler when message 1 arrives.
     */
    private Dialog mPopupWindow;//加载动画

    @Inject
    public VideoAddBgmPresenter(VideoAddBgmContract.Model model, VideoAddBgmContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 多段音乐处理
     */
    public void musicConnect(int videoSumTime, String videoPath, String musicPath, float musicVolume) {
        setLoadingDialog();
        int musicSumTime = GeneralUtils.getMusicSumTime(musicPath);
        LogUtils.i(TAG, "musicConnect: videoSumTime" + videoSumTime + ", musicSumTime:" + musicSumTime);
        // Only a track strictly longer than the video is mixed in directly; equal lengths take the
        // looping branch.
        if (videoSumTime < musicSumTime) {//直接添加音乐
            addMusic(videoPath, musicPath, musicVolume);
        } else {//多段音乐处理
            // One more copy than fits whole, so the joined length always exceeds the video: a 25
            // video with a 10 track gives 25/10+1 = 3 copies, 30 in all; a 20 video also gives 3,
            // since the +1 is added even on exact division.
            int count = (videoSumTime / musicSumTime + 1);
            // Writes the list file that the concat command below reads, built from the copy count
            // and the track path.
            FileUtils.writeFileToSd(count, musicPath, GeneralUtils.getDiskCachePath(mRootView.getActivity()) + File.separator + "musicList.txt");
            String outFile = GeneralUtils.getDiskCachePath(mRootView.getActivity()) + GeneralUtils.getTimeStamp() + ".mp3";
            // -f concat reads the list file, -safe 0 lets it accept any paths listed, and -c copy
            // joins the copies without re-encoding.
            String cmd = "ffmpeg -f concat -safe 0 -i " + GeneralUtils.getDiskCachePath(mRootView.getActivity()) + File.separator + "musicList.txt" + " -c copy " + outFile;
            RunFFmpegCmdTask runFFmpegCmdTask = new RunFFmpegCmdTask(mRootView.getActivity(), cmd);
            runFFmpegCmdTask.setOnListener(new OnCmdFinishedListener() {
                @Override
                public void onSuccessfully() {
                    LogUtils.i(TAG, "onSuccessfully: 音乐循环");
                    // The joined track replaces the original, so addMusic gets audio at least as
                    // long as the video.
                    addMusic(videoPath, outFile, musicVolume);
                }

                @Override
                public void onFailed() {
                    LogUtils.i(TAG, "onFailed: 音乐循环");
                    // Without this message the loading dialog would stay up after the failure.
                    handler.sendEmptyMessage(1);
                    // The toast is shown on the handler's thread.
                    handler.post(() -> ToastUtils.show(R.string.video_decoding_failed));
                }
            });
            runFFmpegCmdTask.execute();
        }
    }

    /**
     * 视频添加音乐
     */
    public void addMusic(String videoPath, String musicPath, float musicVolume) {
        // Each call writes a new timestamped .mp4 in the disk cache path, so earlier results are
        // not overwritten.
        String outFile = GeneralUtils.getDiskCachePath(mRootView.getActivity()) + GeneralUtils.getTimeStamp() + ".mp4";
        //添加音乐
        EpEditor.music(videoPath, musicPath, outFile, 1f, musicVolume, new OnEditorListener() {
            @Override
            public void onSuccess() {
                handler.sendEmptyMessage(1);
                // Opens the save route and passes the mixed file as the videoPath extra.
                ARouter.getInstance().build("/main/videoSave").withString("videoPath", outFile).navigation();
                LogUtils.i(TAG, "onSuccess: ffmpeg视频添加音乐" + outFile);
            }

            @Override
            public void onFailure() {
                handler.sendEmptyMessage(1);
                handler.post(() -> ToastUtils.show(R.string.video_decoding_failed));
            }

            @Override
            public void onProgress(float v) {

            }
        });
    }

    /**
     * 设置提示弹窗
     */
    private void setLoadingDialog() {
        // The shown dialog is kept so the handler can dismiss it once the edit ends.
        mPopupWindow = DialogUIUtils.showLoadingVertical(mRootView.getActivity(), mApplication.getString(R.string.hint_video_processing), false, false, true).show();
    }

    /**
     * A Handler built with no looper argument binds to the looper of the thread that creates the
     * presenter; it acts only on message 1, which dismisses the loading dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                LogUtils.i(TAG, "handleMessage: dismiss");
                mPopupWindow.dismiss();
            }
        }
    };

    /**
     * Replaces any earlier preview player with a new one, prepared synchronously on path; a null
     * or empty path leaves the current player as it is.
     */
    public void prepareMusic(String path) {
        if (GeneralUtils.isNullOrZeroLength(path)) {
            return;
        }
        // The old player is released before its reference is overwritten, so its native resources
        // are freed.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        // When the track ends it is started again and set to loop, so the preview keeps playing
        // until it is paused or stopped.
        mMediaPlayer.setOnCompletionListener(player -> {
            mMediaPlayer.start();
            mMediaPlayer.setLooping(true);
        });
        // Reset returns the player to its idle state. Returning true marks the error handled, so
        // the completion listener does not fire.
        mMediaPlayer.setOnErrorListener((player, what, extra) -> {
            player.reset();
            return true;
        });
        try {
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepare();
        } catch (IOException e) {
            // A file that cannot be opened leaves no unprepared player behind, so play, pause and
            // volume do nothing, as with no music.
            e.printStackTrace();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * path is only checked for being non-empty; the player plays whatever prepareMusic loaded.
     */
    public void playMusic(String path, float volume) {
        if (GeneralUtils.isNotNull(mMediaPlayer) && GeneralUtils.isNotNullOrZeroLength(path)) {
            mMediaPlayer.setVolume(volume, volume);
            mMediaPlayer.start();
        }
    }

    public void pauseMusic() {
        if (GeneralUtils.isNotNull(mMediaPlayer)) {
            mMediaPlayer.pause();
        }
    }

    /**
     * Left and right channels always get the same level.
     */
    public void setMusicVolume(float volume) {
        if (GeneralUtils.isNotNull(mMediaPlayer)) {
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * A stopped MediaPlayer has to be prepared again before it can start, so the player is
     * re-prepared and rewound to 0 here, and a later playMusic plays from the beginning.
     */
    public void stopMusic(String musicPath) {
        if (GeneralUtils.isNotNull(mMediaPlayer) && GeneralUtils.isNotNullOrZeroLength(musicPath)) {
            mMediaPlayer.stop();
            try {
                mMediaPlayer.prepare();
                mMediaPlayer.seekTo(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The preview player is released and the injected references are dropped here.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
