/*
 * Runs the screen where a user pastes text holding a video link, has the video extracted, previews
 * it and then saves or copies it. Clicks bound by ButterKnife go through the injected
 * VideoExtraPresenter. onExtractClick checks the input and the network, stores the URL in the
 * presenter, and then either loads an ad or requests the extraction key, depending on VIP status
 * and the remaining daily count. The presenter calls setAdapter to fill the platform grid and
 * refreshView once a result exists. The save and copy handlers read the presenter's stored URL,
 * and playback is released on pause and on destroy.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.config.lifecyclesOptioins.MyAppLifecycles;
import com.velvovan.waterShow.app.utils.BaseSharedPreference;
import com.velvovan.waterShow.app.utils.DensityUtil;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.PermissionTool;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.di.component.DaggerVideoExtraComponent;
import com.velvovan.waterShow.di.module.VideoExtraModule;
import com.velvovan.waterShow.mvp.contract.VideoExtraContract;
import com.velvovan.waterShow.mvp.model.entity.CodeProtection;
import com.velvovan.waterShow.mvp.presenter.VideoExtraPresenter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoExtraActivity extends BaseActivity<VideoExtraPresenter> implements VideoExtraContract.View {

    @BindView(R.id.jc_video)
    JCVideoPlayerStandard mJcVideo;
    @BindView(R.id.et_videoPath)
    EditText mEtVideoPath;
    @BindView(R.id.ll_save)
    LinearLayout mLlSave;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @OnClick(R.id.iv_lookTeach)
    void onRightClick() {
        // Navigates by route path with no extras attached, so the target screen receives no
        // videoPath or imagePath.
        ARouter.getInstance().build("/videoExtract/explain").navigation();
    }

    @OnClick(R.id.btn_extract)
    void onExtractClick() {
        //解析链接
        String videoUrl = GeneralUtils.extractUrl(mEtVideoPath.getText().toString());
        LogUtils.i(TAG, "onExtractClick: " + videoUrl);
        new CodeProtection().theGreatBuddha();

        // An empty or null result returns before the presenter is touched, so any URL stored
        // earlier stays in place.
        if (GeneralUtils.isNullOrZeroLength(videoUrl)) {
            ToastUtils.show(R.string.please_enter_video_link);
            return;
        }

        // The URL is stored before the network check, so the presenter holds the latest link even
        // when the extraction stops for lack of a connection.
        mPresenter.setBeforeVideoUrl(videoUrl);

        //判断是否有网
        if (DeviceUtils.getNetworkType(getActivity()) == 0) {
            ToastUtils.show(R.string.network_error);
            return;
        }

        boolean isAdv = new BaseSharedPreference(this, "isAdv").getBoolean("isAdv", false);


        // Forever VIP is checked first, so a user who is both kinds of VIP takes this branch. Here
        // an exhausted free count loads an ad, and a remaining count requests the key directly.
        // For a monthly VIP or a non-VIP, a count of 0 or less only shows the lifetime-VIP prompt,
        // and any positive count loads an ad. For example, a monthly VIP with 0 left gets the
        // toast, and nothing is loaded.
        if (mPresenter.isForeverVip()) {
            //永久用户
            if (VideoExtraPresenter.getTodayVipFreeExtractNum(getActivity()) <= 0) {
                mPresenter.loadAd();
                return;
            }
            mPresenter.getExtraVideoKey();
        } else if (mPresenter.isVip()) {
            //包月用户
            if (VideoExtraPresenter.getTodayVipFreeExtractNum(getActivity()) <= 0) {
                ToastUtils.show(R.string.hurry_up_lifetime_vip);
                return;
            }
            mPresenter.loadAd();
        } else {
            //非vip用户
            LogUtils.i(TAG, "onExtractClick: " + VideoExtraPresenter.getTodayExtractNum(getActivity()));
            if (VideoExtraPresenter.getTodayExtractNum(getActivity()) <= 0) {
                ToastUtils.show(R.string.hurry_up_lifetime_vip);
                return;
            }
            mPresenter.loadAd();
        }

    }

    @OnClick(R.id.tv_saveToLocal)
    void onSaveClick() {
        // From API 29 (Q) the download starts at once. Older versions call downloadVideoToLocal
        // only from the callback given to PermissionTool's storage request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (null != mPresenter) {
                mPresenter.downloadVideoToLocal();
            }
        } else {
            PermissionTool.requestPermission(VideoExtraActivity.this, PermissionTool.cunchu, "是否同意获取存储权限，需要存储权限保存文件", () -> {
                if (null != mPresenter) {
                    mPresenter.downloadVideoToLocal();
                }
            });
        }
    }

    @OnClick(R.id.tv_copyLink)
    void onCopyLinkClick() {
        // The toast appears only when copyToClipboard reports success.
        if (GeneralUtils.copyToClipboard(getActivity(), mPresenter.getVideoUrl())) {
            ToastUtils.show(R.string.link_copy);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter through the module that holds this view, and every click
        // handler and initData dereference that field.
        DaggerVideoExtraComponent
                .builder()
                .appComponent(appComponent)
                .videoExtraModule(new VideoExtraModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_extra;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.video_extract);

        // The grid is configured here; the adapter arrives later through setAdapter after the
        // presenter loads the platform list.
        initRecyclerView();

        mPresenter.getVipTime();

        mPresenter.getPlatformList();

        // The placeholder image is chosen by the language flag and stays visible until refreshView
        // hides it.
        Glide.with(this)
                .load(MyAppLifecycles.isEnglish ? R.mipmap.adv_hint2 : R.mipmap.adv_hint)
                .into(mIvVideo);
    }

    private void initRecyclerView() {
        // The decoration's span count must match the manager's 4 columns, or the 15dp spacing
        // would be computed for the wrong column positions; false leaves the outer edges unpadded.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(getActivity(), 15), false));
        ArmsUtils.configRecyclerView(mRecyclerView, manager);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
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
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void refreshView() {

        // The placeholder is swapped for the player and the save/copy row, which stay hidden until
        // a result exists.
        mIvVideo.setVisibility(View.GONE);
        mJcVideo.setVisibility(View.VISIBLE);
        mLlSave.setVisibility(View.VISIBLE);

        // Uses the list layout with a blank title, and loads the presenter's cover into the
        // player's thumbnail.
        mJcVideo.setUp(mPresenter.getVideoUrl()
                , JCVideoPlayer.SCREEN_LAYOUT_LIST, " ");
        mJcVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(mPresenter.getCover()).into(mJcVideo.thumbImageView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video as soon as the screen leaves the foreground, not only when it is
        // destroyed.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
