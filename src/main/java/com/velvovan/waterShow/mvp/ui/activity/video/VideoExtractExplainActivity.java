/*
 * Shows either a given example video or the usage explanation. initData reads the videoPath and
 * imagePath extras. When both are present, it switches to the content state, sets up the player
 * directly and titles the screen as a case. Otherwise it asks the presenter for the explanation,
 * which reports back through the loading, empty, error and content state methods and setVideoInfo.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.di.component.DaggerVideoExtractExplainComponent;
import com.velvovan.waterShow.di.module.VideoExtractExplainModule;
import com.velvovan.waterShow.mvp.contract.VideoExtractExplainContract;
import com.velvovan.waterShow.mvp.presenter.VideoExtractExplainPresenter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * ================================================
 * 视频解析使用教程
 * <p/>
 * ================================================
 */
public class VideoExtractExplainActivity extends BaseActivity<VideoExtractExplainPresenter> implements VideoExtractExplainContract.View {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.jc_video)
    JCVideoPlayerStandard mJcVideo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoExtractExplainComponent
                .builder()
                .appComponent(appComponent)
                .videoExtractExplainModule(new VideoExtractExplainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_extract_explain;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String videoPath = getIntent().getStringExtra("videoPath");
        String imagePath = getIntent().getStringExtra("imagePath");

        // Both extras are required; for example, an intent with only videoPath falls through to
        // the presenter fetch.
        if (GeneralUtils.isNotNullOrZeroLength(videoPath) && GeneralUtils.isNotNullOrZeroLength(imagePath)) {

            // Switching to the content state first makes the player visible without waiting for
            // any load.
            hideLoading();

            setVideoInfo(imagePath, videoPath);

            setTitle(R.string.video_case);
            // Returning here skips the presenter request, so a case video never triggers a fetch.
            return;
        }

        setTitle(R.string.use_explain);

        mPresenter.getExplain();
    }

    // View states: 0 content, 1 error, 2 empty, 3 loading
    @Override
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void emptyLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void errorLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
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
    public void setVideoInfo(String imagePath, String videoPath) {
        // Uses the normal layout with a blank title, and loads imagePath into the player's
        // thumbnail with center-crop scaling.
        mJcVideo.setUp(videoPath
                , JCVideoPlayer.SCREEN_LAYOUT_NORMAL, " ");
        mJcVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(imagePath).into(mJcVideo.thumbImageView);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is released only on destroy here, so a video can keep its state while the
        // screen is paused.
        JCVideoPlayer.releaseAllVideos();
    }
}
