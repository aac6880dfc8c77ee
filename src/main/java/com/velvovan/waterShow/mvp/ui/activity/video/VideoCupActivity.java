/*
 * Lets the user pick a start and end point in a video whose path arrives in the "videoPath" extra,
 * with a VideoView preview and a play/pause button. The K4LVideoTrimmer reports the chosen range
 * through getDuration, which stores it in startTime and endTime and seeks the preview. The finish
 * button then hands the path, total length and range to the presenter's videoCup. initData runs
 * initKVideoTrimmer, which sets videoSumTime and the preview URI; the trimmer view is optional,
 * and without it none of that setup happens.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.di.component.DaggerVideoCupComponent;
import com.velvovan.waterShow.di.module.VideoCupModule;
import com.velvovan.waterShow.mvp.contract.VideoCupContract;
import com.velvovan.waterShow.mvp.presenter.VideoCupPresenter;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

////////////////////////////////////////
// 剪辑视频
////////////////////////////////////////
public class VideoCupActivity extends BaseActivity<VideoCupPresenter> implements VideoCupContract.View {
    @BindView(R.id.timeLine)
    K4LVideoTrimmer mK4LVideoTrimmer;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;

    private String videoPath;
    /**
     * Both stay 0 until the trimmer's first getDuration callback, so finishing without one sends a
     * range of 0 to 0.
     */
    private int startTime = 0;
    private int endTime = 0;
    /**
     * Filled from GeneralUtils.getVideoSumTime in initKVideoTrimmer and also used as the trimmer's
     * maximum. It stays 0 when the trimmer view is absent.
     */
    private int videoSumTime;   // 视频总时长

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoCupComponent
                .builder()
                .appComponent(appComponent)
                .videoCupModule(new VideoCupModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_cup;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.video_cup);
        videoPath = getIntent().getStringExtra("videoPath");
        initKVideoTrimmer();
        initListening();
    }

    private void initKVideoTrimmer() {
        // The trimmer is bound optionally and may be null. In that case the preview gets no URI
        // and the total time stays 0.
        if (mK4LVideoTrimmer != null) {
            Uri uri = Uri.parse(videoPath);
            mVideoView.setVideoURI(uri);
            videoSumTime = GeneralUtils.getVideoSumTime(videoPath);
            LogUtils.i(TAG, "initKVideoTrimmer: " + videoSumTime);
            // 设置最大持续时间
            mK4LVideoTrimmer.setMaxDuration(videoSumTime);
            mK4LVideoTrimmer.setOnTrimVideoListener(new OnTrimVideoListener() {
                @Override
                public void getDuration(int startPositionMillis, int endPositionMillis, float startRatio, float endRatio) {
                    // For a selection from 2000 to 5000 ms, this stores 2000 and 5000 and jumps
                    // the preview to 2000 ms, so playback resumes from the new start point.
                    startTime = startPositionMillis;
                    endTime = endPositionMillis;
                    mVideoView.seekTo(startPositionMillis);
                    LogUtils.i(TAG, "getDuration: startTime=" + startPositionMillis + ", endTime=" + endPositionMillis);
                }

                @Override
                public void onTrimStarted() {
                    LogUtils.i(TAG, "onTrimStarted: ");
                }

                @Override
                public void getResult(Uri uri) {
                    LogUtils.i(TAG, "getResult: " + uri.getPath());
                }

                @Override
                public void cancelAction() {
                    LogUtils.i(TAG, "cancelAction: ");
                }

                @Override
                public void onError(String message) {
                    LogUtils.i(TAG, "onError: " + message.toString());
                }
            });
            mK4LVideoTrimmer.setOnK4LVideoListener(() -> {

            });

            // The same parsed Uri feeds both the preview and the trimmer, so they show the same
            // file.
            mK4LVideoTrimmer.setVideoURI(uri);
            mK4LVideoTrimmer.setVideoInformationVisibility(true);
        }
    }

    private void initListening() {
        mVideoView.setOnPreparedListener(mp -> {

        });
        mVideoView.setOnCompletionListener(mp -> {
            // After playback ends isPlaying is false, so this switches the button back to the play
            // icon.
            setPlayPauseViewIcon(mVideoView.isPlaying());
        });
    }

    /**
     * Play or pause video
     */
    private void playVideoOrPause() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        } else {
            mVideoView.start();
        }
        // The icon is set from the state read back after the toggle, not from the branch taken.
        setPlayPauseViewIcon(mVideoView.isPlaying());
    }

    /**
     * Set play or pause icon
     */
    private void setPlayPauseViewIcon(boolean isPlaying) {
        mIvPlay.setImageResource(isPlaying ? R.mipmap.pause1 : R.mipmap.play1);
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View view) {
        killMyself();
    }

    @OnClick(R.id.iv_finish)
    public void onFinishClick(View view) {
        // Passes the last range reported by getDuration, or 0 and 0 if none arrived, together with
        // the path and videoSumTime.
        mPresenter.videoCup(videoPath, videoSumTime, startTime, endTime);
    }

    @OnClick(R.id.iv_play)
    public void onPlayClick() {
        playVideoOrPause();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
