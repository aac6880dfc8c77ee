/*
 * Lets the user place one image watermark and optional background music on a video, preview the
 * result, and hand it on to a save screen. initData reads the video path from the intent, sizes
 * the watermark layer to the video's aspect ratio, and gives both the real and the shown sizes to
 * the presenter, which performs the compositing calls. Other screens answer through
 * onActivityResult: request code 100 returns a watermark, music, a replaced video or an error, and
 * request code 17 returns picked images. A Handler message with what 1 polls the playing position
 * every 500 ms to move the seek bar, while the presenter plays the music alongside the video.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.DensityUtil;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.di.component.DaggerVideoAddWaterComponent;
import com.velvovan.waterShow.di.module.VideoAddWaterModule;
import com.velvovan.waterShow.mvp.contract.VideoAddWaterContract;
import com.velvovan.waterShow.mvp.presenter.VideoAddWaterPresenter;
import com.velvovan.waterShow.mvp.ui.widget.SpacingItemDecorationRight;
import com.velvovan.waterShow.mvp.ui.widget.WaterView;
import com.velvovan.waterShow.mvp.ui.widget.WaterViewLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * Description:
 * 视频添加水印
 * ================================================
 */
public class VideoAddWaterActivity extends BaseActivity<VideoAddWaterPresenter> implements VideoAddWaterContract.View {

    @BindView(R.id.tv_musicName)
    TextView mTvMusicName;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.sticker_layout)
    WaterViewLayout mWaterLayout;
    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.seekBar)
    SeekBar mSbVideoPlay;

    @BindView(R.id.sb_musicVolume)
    SeekBar mSbMusicVolume;
    @BindView(R.id.sb_videoVolume)
    SeekBar mSbVideoVolume;

    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rv_water)
    RecyclerView mRecyclerView;
    @BindView(R.id.rb_record)
    RadioButton mRbWater;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.ll_water)
    LinearLayout mLlWater;

    @BindView(R.id.rl_music)
    RelativeLayout mRlMusic;
    @BindView(R.id.ll_videoVolume)
    LinearLayout mLlVideoVolume;

    /**
     * videoPath is the video currently shown and composited; videoRawPath keeps the path from the
     * intent and is what the record screen receives, even after result 11 replaces videoPath.
     */
    private String videoPath, videoRawPath;
    /**
     * Duration in milliseconds from GeneralUtils.getVideoSumTime; the seek bar's percentage is
     * mapped onto it.
     */
    private int videoSumTime;
    /**
     * The single watermark currently placed; addImgWater replaces it.
     */
    private WaterView mWaterView;
    private String bgmPath;

    /**
     * Background music volume as a 0..1 fraction taken from the music seek bar, passed to the
     * presenter for preview and compositing.
     */
    private float bgmVolume = 1;
    private float videoVolume = 1;

    @OnClick(R.id.iv_update)
    void onUpdateImgClick() {
        mPresenter.selectImage();
    }

    @OnClick(R.id.iv_right)
    void onIvRightClick() {
        if (mPresenter != null) {
            LogUtils.i(TAG, "onIvRightClick: " + mWaterLayout.getWaterViewList().size());
            // Four cases in priority order: music plus at least one watermark composites both;
            // music alone merges only the audio; a watermark alone renders only the image; with
            // neither, the unchanged video goes straight to the save screen and this screen
            // closes.
            if (GeneralUtils.isNotNullOrZeroLength(bgmPath) && mWaterLayout.getWaterViewList().size() > 0) {
                mPresenter.setLoadingDialog();
                mPresenter.videoCompWaterAndMusic(videoPath, mWaterView, videoSumTime, bgmPath, bgmVolume);
            } else if (GeneralUtils.isNotNullOrZeroLength(bgmPath)) {
                mPresenter.setLoadingDialog();
                mPresenter.musicConnect(videoSumTime, videoPath, bgmPath, bgmVolume);
            } else if (mWaterLayout.getWaterViewList().size() > 0) {//没音乐，仅水印。合成视频
                mPresenter.setLoadingDialog();
                mPresenter.videoAddWater(mWaterView, videoPath, false);
            } else {
                ARouter.getInstance().build("/main/videoSave")
                        .withString("videoPath", videoPath)
                        .navigation();
                killMyself();
            }
        }
    }

    @OnClick(R.id.iv_waterLib)
    public void onWaterLibClick() {
        // Request code 100 is shared with the music and record screens; onActivityResult tells
        // them apart by resultCode, with 101 meaning a watermark.
        ARouter.getInstance().build("/mine/waterList").navigation(VideoAddWaterActivity.this, 100);
    }

    @OnClick(R.id.iv_play)
    public void onPlayClick() {
        playVideoOrPause();
    }

    @OnClick(R.id.ll_choice_music)
    void onChoiceMusicClick() {
        ARouter.getInstance().build("/main/videoBgm").navigation(VideoAddWaterActivity.this, 100);
    }

    @OnClick(R.id.rb_water)
    void onWaterClick() {
        mLlWater.setVisibility(View.VISIBLE);
        mRlMusic.setVisibility(View.GONE);
        mLlVideoVolume.setVisibility(View.GONE);
    }

    @OnClick(R.id.rb_music)
    void onMusicClick() {
        mLlWater.setVisibility(View.GONE);
        mRlMusic.setVisibility(View.VISIBLE);
        mLlVideoVolume.setVisibility(View.GONE);
    }

    @OnClick(R.id.rb_record)
    void onRecordClick() {
        // Recording always starts from the intent's original video. Afterwards mRbWater, which is
        // bound to rb_record, is checked and the water panel is shown.
        ARouter.getInstance().build("/main/record")
                .withString("videoPath", videoRawPath)
                .navigation(this, 100);
        mRbWater.setChecked(true);
        mLlWater.setVisibility(View.VISIBLE);
        mRlMusic.setVisibility(View.GONE);
        mLlVideoVolume.setVisibility(View.GONE);
    }

    @OnClick(R.id.rb_original_sound)
    void onOriginalSoundClick() {
        mLlWater.setVisibility(View.GONE);
        mRlMusic.setVisibility(View.GONE);
        mLlVideoVolume.setVisibility(View.VISIBLE);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoAddWaterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .videoAddWaterModule(new VideoAddWaterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_add_water;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initVideo runs first so videoSumTime and the presenter's sizes are set
        // before the listeners and adapter use them. A watermark passed in the intent is added
        // last, after the layer has been sized.
        setTitle(R.string.video_add_water);
        mIvRight.setImageResource(R.mipmap.save);
        initVideo();
        initRecyclerView();
        initListening();
        mPresenter.initAdapter();

        //若传入了水印图片，直接添加
        String waterPath = getIntent().getStringExtra("waterPath");
        if (GeneralUtils.isNotNullOrZeroLength(waterPath)) {
            addImgWater(waterPath);
        }
    }

    /**
     * 设置、准备视频、获取Bitmap
     */
    private void initVideo() {
        videoRawPath = videoPath = getIntent().getStringExtra("videoPath");
        mVideoView.setVideoPath(videoPath);
        videoSumTime = GeneralUtils.getVideoSumTime(videoPath);
        LogUtils.i(TAG, "initData: " + videoPath + ", " + videoSumTime + ", " + (mTvEndTime == null));
        mTvEndTime.setText(GeneralUtils.millisecondToStr(videoSumTime));

        //获取第一帧截图
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Loads the first frame as a cover image with memory and disk caching both off, so each
        // load reads the file again.
        Glide.with(getActivity()).load(Uri.fromFile(new File(videoPath))).apply(options).into(mIvVideo);

        /*设置图片显示高度、宽度*/
        int maxWidth = DensityUtil.getXScreenpx(getActivity()) - DensityUtil.dip2px(getActivity(), 20);
        int maxHeight = DensityUtil.dip2px(getActivity(), 280);
        int[] widthAndHeight = GeneralUtils.getVideoWidthAndHeight(videoPath);//原始视频尺寸
        int realWidth = widthAndHeight[0];
        int realHeight = widthAndHeight[1];
        int showWidth, showHeight; //显示尺寸

        // A taller-than-wide video fits the height; otherwise it fits the width, keeping the
        // aspect ratio. Example with maxHeight 840 px: a 1080x1920 video gives showWidth
        // 840/1920*1080 = 472 after truncation. With maxWidth 1020 px, a 1920x1080 video gives
        // showHeight 573. Square videos take the width branch.
        if (realHeight > realWidth) {//竖屏视频
            showHeight = maxHeight;
            showWidth = (int) ((1.0 * showHeight / realHeight) * realWidth);
        } else {//横着拍摄的视频
            showWidth = maxWidth;
            showHeight = (int) ((1.0 * showWidth / realWidth) * realHeight);
        }

        //设置显示尺寸
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(showWidth, showHeight);
        // The watermark layer is centered and exactly the computed show size.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mWaterLayout.setLayoutParams(params);

        //保存尺寸，等添加水印，合成视频时使用
        mPresenter.setRealWidth(realWidth);
        mPresenter.setRealHeight(realHeight);
        mPresenter.setShowWidth(showWidth);
        mPresenter.setShowHeight(showHeight);
    }

    private void initListening() {
        mVideoView.setOnPreparedListener(mp -> {
        });

        // When playback ends, the polling message is removed, music stops, and the bar and start
        // time reset to zero.
        mVideoView.setOnCompletionListener(mp -> {
            LogUtils.i(TAG, "initListening: 视频播放完成");
            setPlayPauseViewIcon(mVideoView.isPlaying());
            handler.removeMessages(1);
            mPresenter.stopMusic(bgmPath);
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
                // Seeking happens only when the drag ends. Progress is read as a percentage, so 25
                // on a 60000 ms video seeks to 15000 ms.
                int msec = (int) (videoSumTime * (seekBar.getProgress() / 100.0));
                mVideoView.seekTo(msec);
                LogUtils.i(TAG, "onProgressChanged: progress=" + seekBar.getProgress() + ", msec=" + msec + ", videoSumTime=" + videoSumTime);
            }
        });

            mSbMusicVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Applied live while dragging: progress 50 sets 0.5 both here and in the
                    // presenter.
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

            mSbVideoVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    videoVolume = (float) (progress / 100.0);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });


        }

        /**
         * Created on the main thread as an activity field, so it handles messages there; what 1
         * triggers one progress update, which then reschedules itself.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        updateVideoProgress();
                    }
                    break;
                }
            }
        };

        private void updateVideoProgress() {
            if (mVideoView == null) {
                return;
            }
            int position = mVideoView.getCurrentPosition();
            // Integer percentage: 15000 ms into a 60000 ms video gives 25. Reposting every 500 ms
            // keeps the loop running until the completion listener removes message 1.
            int progress = (position * 100 / videoSumTime);
            mSbVideoPlay.setProgress(progress);
            mTvStartTime.setText(GeneralUtils.millisecondToStr(position));
            handler.sendEmptyMessageDelayed(1, 500);
        }

        /**
         * 水印
         */
        private void initRecyclerView() {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mRecyclerView.addItemDecoration(new SpacingItemDecorationRight(DensityUtil.dip2px(getActivity(), 10)));
            ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        }

        private void playVideoOrPause() {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
                mPresenter.pauseMusic();
            } else {
                mVideoView.start();
                // Hides the cover frame once playback starts; onResume shows it again.
                mIvVideo.setVisibility(View.GONE);
                mPresenter.playMusic(bgmPath, bgmVolume);
                // Starts the progress polling loop immediately.
                handler.sendEmptyMessage(1);
            }
            // The icon follows the player's state after the toggle, not the branch that was taken.
            setPlayPauseViewIcon(mVideoView.isPlaying());
        }

        /**
         * 设置播放/暂停 ImageView
         */
        private void setPlayPauseViewIcon(boolean isPlaying) {
            mIvPlay.setImageResource(isPlaying ? R.mipmap.pause1 : R.mipmap.play1);
        }

        @Override
        protected void onPause() {
            super.onPause();
            // Leaving the screen pauses both video and music.
            onVideoPause();
        }

        @Override
        protected void onResume() {
            super.onResume();
            mIvVideo.setVisibility(View.VISIBLE);
        }

        public void onVideoPause() {
            // Acts only while playing, so nothing changes if the video is already stopped.
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
                mPresenter.pauseMusic();
                setPlayPauseViewIcon(mVideoView.isPlaying());
            }

        }

        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {

        }

        @Override
        public void showMessage(@NonNull String message) {
            Preconditions.checkNotNull(message);
            ArmsUtils.snackbarText(message);
        }

        @Override
        public void setAdapter(DefaultAdapter adapter) {
            mRecyclerView.setAdapter(adapter);
        }

        /**
         * 处理选取图片及其他页面返回的结果
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            LogUtils.i(TAG, "onActivityResult: " + requestCode + ", " + resultCode);

            // Request 17 returns picked images. Only the first is used; PNG paths go through
            // renameImg before the presenter's saveBitmap takes the path.
            if (resultCode == RESULT_OK && requestCode == 17) { //选取图片
                List<LocalMedia> selectList = new ArrayList<>();
                selectList.addAll(PictureSelector.obtainSelectorList(data));
                String path = selectList.get(0).getAvailablePath();
                if (path.endsWith("png")) {
                    path = mPresenter.renameImg(path);
                }
                LogUtils.i(TAG, "onActivityResult:  " + path);
                mPresenter.saveBitmap(path);
            } else if (requestCode == 100) {
                switch (resultCode) {
                    case 101: //选择水印
                        String waterPath = data.getStringExtra("waterPath");
                        addImgWater(waterPath);
                        break;
                    case 10: //选择背景音乐
                        // bgmPath is stored even when empty or missing, in which case the label
                        // shows none, so the save button's branches follow it.
                        bgmPath = data.getStringExtra("bgmPath");
                        if (GeneralUtils.isNotNullOrZeroLength(bgmPath)) {
                            mTvMusicName.setText(data.getStringExtra("bgmName"));
                            LogUtils.i(TAG, "onActivityResult: prepareMusic " + bgmPath);
                            mPresenter.prepareMusic(bgmPath);
                        } else {
                            mTvMusicName.setText("暂无");
                        }
                        break;
                    case 11: //替换视频
                        videoPath = data.getStringExtra("videoPath");
                        // Restarts the preview from the beginning with the returned file;
                        // videoRawPath keeps the original.
                        mVideoView.seekTo(0);
                        mVideoView.setVideoPath(videoPath);
                        LogUtils.i(TAG, "onActivityResult: " + videoPath);
                        break;
                    case 404: //文件无效
                        ToastUtils.show(R.string.file_path_invalid);
                        killMyself();
                        break;
                }
            }
        }

        @Override
        public void addImgWater(String waterPath) {
            // Only one watermark is kept: the layer is emptied, a new WaterView is centered in it,
            // and mWaterView points at it for compositing.
            mPresenter.setDataRefresh();
            LogUtils.i(TAG, "1saveBitmap:  " + waterPath);
            mWaterLayout.removeAllViews();
            mWaterView = new WaterView(getActivity(), waterPath);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mWaterView.setLayoutParams(params);
            mWaterLayout.addView(mWaterView);
        }

        @Override
        public void launchActivity(@NonNull Intent intent) {
            Preconditions.checkNotNull(intent);
            ArmsUtils.startActivity(intent);
        }

        @Override
        public void killMyself() {
            finish();
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            LogUtils.i(TAG, "onDestroy: ");
        }


        @Override
        public Activity getActivity() {
            // Returns the outer activity, used in this class as the context for Glide and
            // DensityUtil.
            return VideoAddWaterActivity.this;
        }
    }
