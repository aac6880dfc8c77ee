/*
 * Plays one video, given by the launching Intent's "videoUrl" extra, in a JCVideoPlayerStandard
 * view, with a cropped thumbnail that Glide loads from the same URL. Dagger injects the presenter
 * through the component built in setupActivityComponent. The layout comes from initView, and
 * initData sets the title and prepares the player. onDestroy releases the player library's videos.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.di.component.DaggerVideoCaseComponent;
import com.velvovan.waterShow.di.module.VideoCaseModule;
import com.velvovan.waterShow.mvp.contract.VideoCaseContract;
import com.velvovan.waterShow.mvp.presenter.VideoCasePresenter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

////////////////////////////////////////
// 视频案例
////////////////////////////////////////
public class VideoCaseActivity extends BaseActivity<VideoCasePresenter> implements VideoCaseContract.View {

    @BindView(R.id.jc_video)
    JCVideoPlayerStandard mJcVideo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view, then injects the
        // activity's presenter field.
        DaggerVideoCaseComponent
                .builder()
                .appComponent(appComponent)
                .videoCaseModule(new VideoCaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_case;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.video_case);
        initVideo();
    }

    private void initVideo() {
        // A missing extra yields null, which is passed on to the player and to Glide unchanged.
        String videoUrl = getIntent().getStringExtra("videoUrl");
        mJcVideo.setUp(videoUrl, 1, " ");
        // Center crop fills the thumbnail area without letterboxing, cutting off edges when the
        // aspect ratios differ.
        mJcVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(VideoCaseActivity.this).load(videoUrl).into(mJcVideo.thumbImageView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseAllVideos is static and acts on the library's shared player state, so playback
        // does not outlive this screen.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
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
