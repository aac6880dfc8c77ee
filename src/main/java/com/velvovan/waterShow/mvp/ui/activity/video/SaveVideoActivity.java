/*
 * Previews an exported video. initData reads the path from the "videoPath" extra, hands it to the
 * VideoView, shows the total length, and loads a still from the same file with Glide. Starting
 * playback hides the still and begins a handler loop on message 1 that moves the seek bar and the
 * elapsed-time label every 500 ms until the completion listener removes it. The seek bar works in
 * percent (0–100), so positions are converted to and from milliseconds through videoSumTime. Two
 * buttons either close this screen together with earlier editing screens through the injected
 * AppManager, or ask the presenter to export. Destroying the screen deletes the disk cache files.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.FileUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.di.component.DaggerSaveVideoComponent;
import com.velvovan.waterShow.di.module.SaveVideoModule;
import com.velvovan.waterShow.mvp.contract.SaveVideoContract;
import com.velvovan.waterShow.mvp.presenter.SaveVideoPresenter;
import com.velvovan.waterShow.mvp.ui.activity.mine.MyWaterActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.WaterDetailActivity;

import java.io.File;

import javax.inject.Inject;

/**
 * 导出视频预览
 */
public class SaveVideoActivity extends BaseActivity<SaveVideoPresenter> implements SaveVideoContract.View {

    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.seekBar)
    SeekBar mSbVideoPlay;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    /**
     * Control bar that onVideoClick shows or hides when the video area is tapped.
     */
    @BindView(R.id.ll_play)
    LinearLayout mLlPlay;

    /**
     * Used only by the return-home button, to finish other open activities by class.
     */
    @Inject
    AppManager mAppManager;

    private String videoPath;   //当前视频地址
    /**
     * Length in milliseconds, read once in initData. It is the base for both percent conversions
     * below.
     */
    private int videoSumTime;   //视频总时长

    /**
     * The no-argument Handler binds to the thread that builds the activity, so updateVideoProgress
     * runs on the UI thread. updateVideoProgress reposts message 1 itself, so one message keeps
     * the loop going until removeMessages(1) is called.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                updateVideoProgress();
            }
        }
    };

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_save_video;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSaveVideoComponent
                .builder()
                .appComponent(appComponent)
                .saveVideoModule(new SaveVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.preview);
        videoPath = getIntent().getStringExtra("videoPath");  //获取当前路径
        LogUtils.i(TAG, "initData: " + videoPath);
        mVideoView.setVideoPath(videoPath);
        //获取视频信息
        videoSumTime = GeneralUtils.getVideoSumTime(videoPath);
        mTvEndTime.setText(GeneralUtils.millisecondToStr(videoSumTime));


        // Skipping both caches makes Glide decode the file at this path again, rather than reuse
        // an image cached from an earlier file at the same path.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(getActivity()).load(Uri.fromFile(new File(videoPath))).apply(requestOptions).into(mIvVideo);

        initListening();
    }


    private void initListening() {
        mVideoView.setOnPreparedListener(mp -> {

        });
        // At completion isPlaying() is false, so the icon turns back to "play". Removing message 1
        // ends the progress loop, and the bar and label go back to the start.
        mVideoView.setOnCompletionListener(mp -> {
            LogUtils.i(TAG, "initListening: 视频播放完成");
            setPlayPauseViewIcon(mVideoView.isPlaying());
            handler.removeMessages(1);
            mSbVideoPlay.setProgress(0);
            mTvStartTime.setText("00:00");
        });
        mSbVideoPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.i(TAG, "停止滑动！");
                // Converts a percent to milliseconds. The 100.0 forces floating-point division so
                // the result is not truncated to 0; for example, progress 25 with videoSumTime
                // 60000 gives 60000 * 0.25 = 15000 ms.
                int msec = (int) (videoSumTime * (seekBar.getProgress() / 100.0));
                mVideoView.seekTo(msec);
                LogUtils.i(TAG, "onProgressChanged: progress=" + seekBar.getProgress()
                        + ", msec=" + msec + ", videoSumTime=" + videoSumTime);
            }
        });
    }


    private void updateVideoProgress() {
        if (mVideoView == null) {
            return;
        }
        int currentPosition = mVideoView.getCurrentPosition();
        // Multiplying before dividing keeps integer precision; for example, a position of 15000 in
        // 60000 gives 1500000 / 60000 = 25.
        int progress = currentPosition * 100 / videoSumTime;
        mSbVideoPlay.setProgress(progress);
        mTvStartTime.setText(GeneralUtils.millisecondToStr(currentPosition));
        //更新ui，500ms 更新一个
        handler.sendEmptyMessageDelayed(1, 500);
    }


    /**
     * Shows the pause image while playing and the play image otherwise.
     */
    private void setPlayPauseViewIcon(boolean isPlaying) {
        mIvPlay.setImageResource(isPlaying ? R.mipmap.pause1 : R.mipmap.play1);
    }

    @OnClick({R.id.iv_play})
    public void onPlayClick() {
        playVideoOrPause();
    }

    @OnClick(R.id.rl_video)
    void onVideoClick() {
        LogUtils.i(TAG, "onVideoClick: ");
        if (mLlPlay.getVisibility() == View.VISIBLE) {
            mLlPlay.setVisibility(View.GONE);
        } else {
            mLlPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starting playback hides the still and sends message 1 at once, so the progress loop begins
     * without waiting 500 ms. The icon is set from isPlaying() after the call, so it reflects the
     * player's actual state.
     */
    private void playVideoOrPause() {
        if (mVideoView.isPlaying()) {
            //暂停播放
            mVideoView.pause();
        } else {
            //播放
            mVideoView.start();//开始播放
            mIvVideo.setVisibility(View.GONE);
            handler.sendEmptyMessage(1);
        }
        setPlayPauseViewIcon(mVideoView.isPlaying());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to the foreground, so the still covers the
        // player again.
        mIvVideo.setVisibility(View.VISIBLE);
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

    @OnClick({R.id.tv_returnHome, R.id.tv_lookWork})
    public void onClick(View view) {
        switch (view.getId()) {
            // Finishes this screen, then asks AppManager to finish the detail, list and both
            // video-editing screens by class.
            case R.id.tv_returnHome:
                killMyself();
                mAppManager.killActivity(WaterDetailActivity.class);
                mAppManager.killActivity(MyWaterActivity.class);
                mAppManager.killActivity(VideoOutWaterActivity.class);
                mAppManager.killActivity(VideoAddWaterActivity.class);
                break;
            case R.id.tv_lookWork:
                // Export is delegated to the presenter. The null check skips it if no presenter
                // was injected.
                if (mPresenter != null) {
                    mPresenter.export();
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "requestCode=" + requestCode + " resultCode=" + resultCode);
        // For request code 120 the "shared" toast shows whatever the resultCode is.
        if (requestCode == 120) {
            ToastUtils.show(R.string.shared);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the files under the app's disk cache path once this screen is gone.
        FileUtils.delFiles(GeneralUtils.getDiskCachePath(getActivity()));
    }

}
