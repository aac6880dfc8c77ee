/*
 * Plays one local video file and offers a button that shares it. setupActivityComponent injects
 * the presenter, initView supplies the layout, and initData reads the "videoPath" extra. That path
 * then feeds the player, a Glide thumbnail and the export button. onDestroy releases the player so
 * playback stops with the screen.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.ShareUtils;
import com.velvovan.waterShow.di.component.DaggerVideoDetailComponent;
import com.velvovan.waterShow.di.module.VideoDetailModule;
import com.velvovan.waterShow.mvp.contract.VideoDetailContract;
import com.velvovan.waterShow.mvp.presenter.VideoDetailPresenter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Plays the work whose path arrives as "videoPath"; 导出 shares the file.
 */
public class VideoDetailActivity extends BaseActivity<VideoDetailPresenter> implements VideoDetailContract.View {

    /**
     * The path from the launching intent, shared by the player, the thumbnail and the share
     * action.
     */
    private String videoPath;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoDetailComponent
                .builder()
                .appComponent(appComponent)
                .videoDetailModule(new VideoDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.video_detail);
        videoPath = getIntent().getStringExtra("videoPath");
        JCVideoPlayerStandard jcVideo = findViewById(R.id.jc_video);
        // a "file" url: the player asks about Wi-Fi before playing any other
        jcVideo.setUp("file://" + videoPath, 1, " ");
        // Crop-fills the thumbnail so the still covers the player area before playback starts.
        jcVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads the video file itself, which yields a frame of it as the preview image.
        Glide.with(this).load(videoPath).into(jcVideo.thumbImageView);
        // The share action reads the same videoPath that was read above.
        findViewById(R.id.tv_exportVideo).setOnClickListener(v -> ShareUtils.shareVideo(this, videoPath));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player's videos are released statically, so playback does not go on after this
        // screen closes.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
}
