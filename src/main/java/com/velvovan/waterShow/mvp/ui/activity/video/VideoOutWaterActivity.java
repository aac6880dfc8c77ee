/*
 * Lets the user put a mosaic box and an image overlay on a local video, preview playback, and pass
 * the editing work to OutWaterPresenter. initData reads the path from the intent and measures the
 * video. It scales a display box to fit the screen and gives both the real and the displayed sizes
 * to the presenter before any processing call. While playing, a main-thread Handler posts message
 * 1 every 500 ms to move the seek bar and the clock. onRightClick picks one of three presenter
 * jobs, or jumps straight to the save screen, depending on which overlays are active.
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.DensityUtil;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.di.component.DaggerOutWaterComponent;
import com.velvovan.waterShow.di.module.OutWaterModule;
import com.velvovan.waterShow.mvp.contract.OutWaterContract;
import com.velvovan.waterShow.mvp.presenter.OutWaterPresenter;
import com.velvovan.waterShow.mvp.ui.widget.MosaicView;
import com.velvovan.waterShow.mvp.ui.widget.WaterView;
import com.velvovan.waterShow.mvp.ui.widget.WaterViewLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频去水印.
 */
public class VideoOutWaterActivity extends BaseActivity<OutWaterPresenter> implements OutWaterContract.View {

    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;

    @BindView(R.id.view_addImg)
    WaterViewLayout mViewAddImg;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.mosaicView)
    MosaicView mMosaicView;
    /**
     * Local video path taken from the "videoPath" extra. setVideoPath replaces it, and the save
     * route receives it.
     */
    private String videoPath;
    /**
     * Duration in milliseconds, read by GeneralUtils. Progress percentages divide by it and seek
     * positions multiply by it.
     */
    private int videoSumTime;
    /**
     * The single image overlay inside mViewAddImg. It is null until addImgWater runs, and a new
     * view replaces it each time because the layout is cleared first.
     */
    private WaterView mAddWaterView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_out_water;
    }

    /**
     * The job depends on which overlays are present. A visible mosaic plus at least one image view
     * runs videoAddWater with the mosaic and true. A mosaic alone runs videoOutWater. An image
     * alone runs videoAddWater with a null mosaic and false. With neither, the unchanged path goes
     * to the save route and this screen closes. Nothing happens while mPresenter is null.
     */
    @OnClick(R.id.iv_right)
    void onRightClick() {
        if (mPresenter != null) {
            if (mMosaicView.getVisibility() == View.VISIBLE && mViewAddImg.getWaterViewList().size() > 0) {
                mPresenter.setLoadingDialog();
                mPresenter.videoAddWater(mAddWaterView, mMosaicView, videoPath, true);
            } else if (mMosaicView.getVisibility() == View.VISIBLE) {
                mPresenter.setLoadingDialog();
                mPresenter.videoOutWater(mMosaicView, videoPath);
            } else if (mViewAddImg.getWaterViewList().size() > 0) {
                mPresenter.setLoadingDialog();
                mPresenter.videoAddWater(mAddWaterView, null, videoPath, false);
            } else {
                ARouter.getInstance().build("/main/videoSave")
                        .withString("videoPath", videoPath)
                        .navigation();
                killMyself();
            }
        }
    }

    /**
     * Making the mosaic box visible is the only switch for the mosaic step in onRightClick;
     * nothing in this class hides it again.
     */
    @OnClick(R.id.btn_boxClear)
    void onClearClick() {
        mMosaicView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_addImg)
    void onAddImgClick() {
        mPresenter.selectImage();
    }

    @OnClick(R.id.iv_play)
    public void onPlayClick() {
        playVideoOrPause();
    }

    /**
     * Builds the Dagger graph with this activity as the view in OutWaterModule; inject fills
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOutWaterComponent
                .builder()
                .appComponent(appComponent)
                .outWaterModule(new OutWaterModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.video_out_water);
        videoPath = getIntent().getStringExtra("videoPath");
        LogUtils.i(TAG, "initData: " + videoPath);
        mVideoView.setVideoPath(videoPath);
        // The duration feeds the end-time label here and the seek and progress math later.
        videoSumTime = GeneralUtils.getVideoSumTime(videoPath);
        mTvEndTime.setText(GeneralUtils.millisecondToStr(videoSumTime));

        initListening();
        // With the memory and disk caches off, Glide loads a frame of the video file into mIvVideo
        // as a poster image. Playback hides the poster and onResume shows it again.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(getActivity())
                .load(Uri.fromFile(new File(videoPath)))
                .apply(options)
                .into(mIvVideo);

        // The display box starts as the screen width minus 20dp by a fixed height of 280dp.
        int showWidth = DensityUtil.getXScreenpx(getActivity()) - DensityUtil.dip2px(getActivity(), 20);
        int showHeight = DensityUtil.dip2px(getActivity(), 280);

        int[] videoWidthAndHeight = GeneralUtils.getVideoWidthAndHeight(videoPath);
        int realWidth = videoWidthAndHeight[0];
        int realHeight = videoWidthAndHeight[1];
        /* 按照视频高度比例进行缩放操作，裁剪用到的地方 */
        if (realHeight > realWidth) {
            showWidth = (int) (showHeight * 1.0 / realHeight * realWidth);
        } else {
            showHeight = (int) (showWidth * 1.0 / realWidth * realHeight);
        }
        // The mosaic layer and the image layer share one params object, so both cover the same
        // centered rectangle.
        RelativeLayout.LayoutParams paramsClip = new RelativeLayout.LayoutParams(showWidth, showHeight);
        paramsClip.addRule(RelativeLayout.CENTER_IN_PARENT);
        mMosaicView.setLayoutParams(paramsClip);
        mViewAddImg.setLayoutParams(paramsClip);


        // These four setters run in initData, before any onRightClick can start processing.
        mPresenter.setRealWidth(realWidth);
        mPresenter.setRealHeight(realHeight);
        mPresenter.setShowWidth(showWidth);
        mPresenter.setShowHeight(showHeight);
    }


    private void initListening() {
        mVideoView.setOnPreparedListener(mp -> {
        });

        // On completion the icon resets and pending ticks are removed, which stops the progress
        // loop. The bar and the clock go back to zero.
        mVideoView.setOnCompletionListener(mp -> {
            LogUtils.i(TAG, "initListening: VideoView  setOnCompletionListener");
            setPlayPauseViewIcon(mVideoView.isPlaying());
            handler.removeMessages(1);
            seekBar.setProgress(0);
            mTvStartTime.setText("00:00");
        });

        //视频进度监听
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.i(TAG, "停止滑动！");
                // Turns the 0-100 bar position into milliseconds: progress 25 on a 60000 ms video
                // seeks to 15000 ms. The seek happens only when the finger lifts, not while
                // dragging.
                int msec = (int) ((videoSumTime) * (seekBar.getProgress() / 100.0));
                mVideoView.seekTo(msec);
                LogUtils.i(TAG, "onProgressChanged: progress=" + seekBar.getProgress() + ", msec=" + msec + ", videoSumTime=" + videoSumTime);
            }
        });
    }

    /**
     * Only RESULT_OK with request code 15 is handled. The first selected item's available path is
     * taken, and a path ending in "png" is passed through renameImg first. The presenter's
     * saveBitmap then continues with that path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 15:
                    List<LocalMedia> result = new ArrayList<>(PictureSelector.obtainSelectorList(data));
                    String path = result.get(0).getAvailablePath();
                    if (path.endsWith("png")) {
                        path = mPresenter.renameImg(path);
                    }
                    LogUtils.i(TAG, "onActivityResult: " + " " + path);

                    mPresenter.saveBitmap(path);

                    LogUtils.i(TAG, "onActivityResult: CompressPath=" + result.get(0).getCompressPath() + ", Path=" + result.get(0).getPath());
                    break;

            }
        }
    }

    /**
     * Reached through the view contract with an image path. The layout is cleared first, so at
     * most one overlay exists, and the new WaterView is centered in the shared display box.
     */
    @Override
    public void addImgWater(String imgPath) {
        LogUtils.i(TAG, "onActivityResult: imgPath=" + imgPath);
        mViewAddImg.removeAllViews();
        mAddWaterView = new WaterView(getActivity(), imgPath);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mAddWaterView.setLayoutParams(params);
        mViewAddImg.addView(mAddWaterView);
    }


    /**
     * 更新视频进度
     */
    private void updateVideoProgress() {
        // unbind nulls mVideoView. A tick that arrives after that returns here without posting
        // again, which ends the loop.
        if (mVideoView == null) {
            return;
        }
        int videoCurrentTime = mVideoView.getCurrentPosition();
        // Integer percentage: 15000 ms of 60000 ms gives 25. The delayed message 1 below repeats
        // this every 500 ms until the completion listener removes it.
        int progressRate = videoCurrentTime * 100 / videoSumTime;
        seekBar.setProgress(progressRate);
        mTvStartTime.setText(GeneralUtils.millisecondToStr(videoCurrentTime));
        handler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * Created with no Looper argument while the activity field is set up, so it handles messages
     * on the main thread, and updateVideoProgress can change views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateVideoProgress();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 播放和暂停播放视频.
     */
    private void playVideoOrPause() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        } else {
            mVideoView.start();
            mIvVideo.setVisibility(View.GONE);
            handler.sendEmptyMessage(1);
        }
        setPlayPauseViewIcon(mVideoView.isPlaying());
    }

    /**
     * @param playing 当前是否播放状态
     */
    private void setPlayPauseViewIcon(boolean playing) {
        mIvPlay.setImageResource(playing ? R.mipmap.pause1 : R.mipmap.play1);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    /**
     * Stores the path handed back through the contract and then closes the screen.
     */
    @Override
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        killMyself();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Pauses only while playing and updates the icon to match. onPause calls it, so leaving the
     * screen stops playback.
     */
    public void onVideoPause() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            setPlayPauseViewIcon(mVideoView.isPlaying());
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        onVideoPause();
    }

    /**
     * Shows the poster again, since playVideoOrPause hides it whenever playback starts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mIvVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivity() {

        return this;
    }

}
