/*
 * Lets the user add background music or a voice recording to a video before saving it. Picking
 * music or recording opens other screens with request code 100. onActivityResult then stores the
 * music path (result 10) or swaps in a new video path (result 11). Playback keeps the VideoView
 * and the presenter's music in step: start, pause, completion and the volume bar each call the
 * matching presenter method. A handler loop on message 2 moves the progress bar every 500 ms. The
 * finish button either asks the presenter to merge the music into the video, or, if no music is
 * chosen, opens the save screen with the current path.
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
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.di.component.DaggerVideoAddBgmComponent;
import com.velvovan.waterShow.di.module.VideoAddBgmModule;
import com.velvovan.waterShow.mvp.contract.VideoAddBgmContract;
import com.velvovan.waterShow.mvp.presenter.VideoAddBgmPresenter;

import java.io.File;

/**
 * 视频添加背景音乐
 */
public class VideoAddBgmActivity extends BaseActivity<VideoAddBgmPresenter> implements VideoAddBgmContract.View {

    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_musicName)
    TextView mTvMusicName;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.sb_bgmVolume)
    SeekBar mSbBgmVolume;
    @BindView(R.id.sb_play)
    SeekBar mSbPlay;


    private String videoPath;      //当前视频地址  可能随着视频处理的完成而改变
    private String videoRawPath;    //视频的原始地址，用于录音时取得正确的地址
    private String bgmPath;         //添加的背景音乐地址
    /**
     * Range 0.0 to 1.0, taken from the volume bar's percent. It stays 1.0 until that bar moves.
     */
    private float bgmVolume = 1.0f; //背景音乐的音量

    /**
     * Milliseconds, read once in initData from the incoming file. It is not re-read when a
     * recording replaces videoPath.
     */
    private int videoSumTime;   //视频总时长


    /**
     * Message 2 drives the progress loop. updateVideoProgress reposts it, and the completion
     * listener removes it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                updateVideoProgress();
            }
        }
    };

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_add_bgm;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoAddBgmComponent
                .builder()
                .appComponent(appComponent)
                .videoAddBgmModule(new VideoAddBgmModule(this))
                .build()
                .inject(this);
    }


    /**
     * Tapping either the play icon or the still toggles playback.
     */
    @OnClick({R.id.iv_play, R.id.iv_video})
    public void onPlayClick() {
        playVideoOrPause();
    }


    @OnClick(R.id.tv_complete)
    public void onFinish() {
        // With music chosen, the presenter gets the duration, the current video path, the music
        // path and the last volume. Without music, the current path goes straight to the save
        // route.
        if (GeneralUtils.isNotNullOrZeroLength(bgmPath)) {
            mPresenter.musicConnect(videoSumTime, videoPath, bgmPath, bgmVolume);
        } else {
            ARouter.getInstance()
                    .build("/main/videoSave")
                    .withString("videoPath", videoPath)
                    .navigation();
        }
    }


    @OnClick(R.id.iv_back)
    public void onBackClick() {
        killMyself();
    }


    @OnClick(R.id.ll_addBgm)
    public void onAddBgmClick() {
        // The music picker and the recorder both use request code 100. onActivityResult tells
        // their results apart by resultCode.
        ARouter.getInstance()
                .build("/main/videoBgm")
                .navigation(getActivity(), 100);
    }

    @OnClick(R.id.ll_addRecord)
    public void onAddRecordClick() {
        // Passes the raw path, so each recording starts from the original video even after an
        // earlier result has replaced videoPath.
        ARouter.getInstance()
                .build("/main/record")
                .withString("videoPath", videoRawPath)
                .navigation(this, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIvVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.add_music);
        videoPath = getIntent().getStringExtra("videoPath");  //获取当前路径
        videoSumTime = GeneralUtils.getVideoSumTime(videoPath);
        // Captured before any activity result can change videoPath.
        videoRawPath = videoPath;
        mVideoView.setVideoPath(videoRawPath);
        initListener();
        initImage();
        initVideo();
    }

    private void initImage() {
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(getActivity()).load(Uri.fromFile(new File(videoPath))).apply(requestOptions).into(mIvVideo);
    }

    /**
     * Rewinds and reloads the player from videoPath. It is called again after a recording result
     * to switch to the new file.
     */
    private void initVideo() {
        mVideoView.seekTo(0);
        mVideoView.setVideoPath(videoPath);
    }

    private void initListener() {
        mVideoView.setOnPreparedListener(mp -> {

        });
        // Ends the music for the current bgmPath together with the video, stops the loop on
        // message 2, and resets the bar.
        mVideoView.setOnCompletionListener(mp -> {
            setPlayPauseViewIcon(mVideoView.isPlaying());
            mPresenter.stopMusic(bgmPath);
            handler.removeMessages(2);
            mSbPlay.setProgress(0);
        });

        mSbBgmVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts percent to a volume, for example progress 50 gives 0.5f. It is sent to
                // the presenter at once and also kept for later play and merge calls.
                bgmVolume = (float) (progress / 100.0);
                mPresenter.setMusicVolume(bgmVolume);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mSbPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtils.i(TAG, "开始滑动！");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.i(TAG, "停止滑动！");
                // Percent to milliseconds, for example progress 25 of a 60000 ms video seeks to
                // 15000.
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
        //转换成百分比
        int progress = currentPosition * 100 / videoSumTime;
        mSbPlay.setProgress(progress);
        //更新ui，500ms 更新一个
        handler.sendEmptyMessageDelayed(2, 500);
    }


    /**
     * Pausing pauses both the video and the music. Playing starts the video, starts the music with
     * the current path and volume, hides the still, and begins the progress loop at once.
     */
    private void playVideoOrPause() {
        if (mVideoView.isPlaying()) {
            //暂停播放
            mVideoView.pause();
            mPresenter.pauseMusic();
        } else {
            //播放
            mVideoView.start();//开始播放
            LogUtils.i(TAG, "playVideoOrPause: " + bgmPath + ", "  + bgmVolume);
            mPresenter.playMusic(bgmPath,  bgmVolume);//播放音乐
            mIvVideo.setVisibility(View.GONE);
            handler.sendEmptyMessage(2);
        }
        setPlayPauseViewIcon(mVideoView.isPlaying());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no returned Intent, neither result code is handled and the state stays unchanged.
        if(data == null) {
            return;
        }
        if (requestCode == 100) {
            switch (resultCode) {
                // A null or empty music path clears the name label instead of preparing playback.
                case 10:
                    //路径
                    bgmPath = data.getStringExtra("bgmPath");
                    if (GeneralUtils.isNotNullOrZeroLength(bgmPath)) {
                        mTvMusicName.setText(data.getStringExtra("bgmName"));
                        //准备播放音乐
                        LogUtils.i( TAG, "onActivityResult: prepareMusic " + bgmPath);
                        mPresenter.prepareMusic(bgmPath);
                    } else {
                        mTvMusicName.setText(null);
                    }
                    break;

                // The recorded video replaces videoPath, and the still and player are reloaded.
                // videoRawPath stays on the original.
                case 11:
                    //录音
                    videoPath = data.getStringExtra("videoPath");
                    LogUtils.i(TAG, "onActivityResult: " + videoPath);
                    initImage();
                    initVideo();
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * Acts only while the video is playing, so a call while paused changes nothing.
     */
    public void onVideoPause() {
        if (mVideoView.isPlaying()) {
            //暂停播放
            mVideoView.pause();
            mPresenter.pauseMusic();
            setPlayPauseViewIcon(mVideoView.isPlaying());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses both the video and the music.
        onVideoPause();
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

    public void setPlayPauseViewIcon(boolean isPlayer) {
        mIvPlay.setImageResource(isPlayer ? R.mipmap.pause1 : R.mipmap.play1);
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
