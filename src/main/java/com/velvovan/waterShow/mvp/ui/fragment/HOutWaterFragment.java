/*
 * Shows a screen with a banner, a horizontal list of video cases and a horizontal list of image
 * cases, plus entry points for video extraction and for picking a video or image through the
 * presenter. initData and pull-to-refresh both ask the presenter for the banner and both case
 * lists. The presenter answers through view callbacks such as setBanner, setAdapter and
 * setImgCaseAdapter. hideLoading ends a refresh and sets isFinishRefresh, which a three-second
 * timer checks to decide whether to end the refresh itself. initData uses both the injected
 * presenter and the bound views, so both must be in place before it runs.
 */
package com.velvovan.waterShow.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.GlideImageLoader;
import com.velvovan.waterShow.app.utils.BaseSharedPreference;
import com.velvovan.waterShow.app.utils.DensityUtil;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.di.component.DaggerHOutWaterComponent;
import com.velvovan.waterShow.di.module.HOutWaterModule;
import com.velvovan.waterShow.mvp.contract.HOutWaterContract;
import com.velvovan.waterShow.mvp.presenter.HOutWaterPresenter;
import com.velvovan.waterShow.mvp.ui.widget.SinaRefreshHeader;
import com.velvovan.waterShow.mvp.ui.widget.SpacingItemDecorationRight;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.List;

public class HOutWaterFragment extends BaseFragment<HOutWaterPresenter> implements HOutWaterContract.View {

    /**
     * These views are filled in by HOutWaterFragment_ViewBinding from the inflated layout, and
     * they are null again after that binding is unbound.
     */
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rv_imgCase)
    RecyclerView mRvImgCase;
    @BindView(R.id.rv_videoCase)
    RecyclerView mRvVideoCase;

    /**
     * Creates the fragment with no arguments bundle; all its data is loaded later in initData.
     */
    public static HOutWaterFragment newInstance() {
        HOutWaterFragment fragment = new HOutWaterFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module wrapping this view,
        // then injects mPresenter. initData dereferences mPresenter, so this injection must happen
        // first.
        DaggerHOutWaterComponent
                .builder()
                .appComponent(appComponent)
                .hOutWaterModule(new HOutWaterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_hout_water, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Stores false under the key isFalseOpen, in a preference file of the same name, every
        // time the data is initialised.
        BaseSharedPreference preference = new BaseSharedPreference(getContext(), "isFalseOpen");
        preference.saveBoolean("isFalseOpen", false);
        mTvTitle.setText(R.string.out_water);
        // Three independent requests are fired back to back, and none waits for another.
        mPresenter.getVideoCase();
        mPresenter.getImgCase();
        mPresenter.getBanner();
        initListener();
    }

    /**
     * False while a pull-to-refresh is waiting for hideLoading. The delayed check in onRefresh
     * reads it to tell a finished refresh from one that is still pending.
     */
    private boolean isFinishRefresh;

    private void initListener() {
        // Only pull-down refresh is used; load-more at the bottom is switched off.
        mRefreshLayout.setHeaderView(new SinaRefreshHeader(getActivity()));
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                LogUtils.i(TAG, "onRefresh: ");
                mPresenter.getBanner();
                mPresenter.getVideoCase();
                mPresenter.getImgCase();
                // Marks this refresh as unfinished; hideLoading sets it back to true.
                isFinishRefresh = false;
                // This is a timeout. If 3000 ms pass and hideLoading has still not run, the user
                // is told the network is slow and the header is closed here. Example: a refresh
                // starts at t=0 and hideLoading runs at t=1200 ms, setting the flag, so the check
                // at t=3000 does nothing.
                new Handler().postDelayed(() -> {
                    if (!isFinishRefresh) {
                        ToastUtils.show(R.string.network_not_smooth);
                        mRefreshLayout.onFinishRefresh();
                    }
                }, 3000);
            }

            @Override
            public void onFinishRefresh() {
                LogUtils.i(TAG, "onFinishRefresh: ");
                super.onFinishRefresh();
            }
        });
    }

    @OnClick(R.id.rl_videoExtra)
    void onVideoExtraClick() {
        //检测登录
        if (!GeneralUtils.checkToken(getActivity(), null)) return;
        // When GeneralUtils.checkToken returns false the click ends there; otherwise ARouter opens
        // the route /video/videoExtract.
        ARouter.getInstance()
                .build("/video/videoExtract")
                .navigation();
    }

    /**
     * Uses the same token check as onVideoExtraClick, after which the presenter handles choosing a
     * video. onImgOutWaterClick does the same for an image.
     */
    @OnClick(R.id.ll_videoOutWater)
    void onOutWaterClick() {
        if (!GeneralUtils.checkToken(getActivity(), null)) return;
        mPresenter.selectVideo();
    }

    @OnClick(R.id.ll_imgOutWater)
    void onImgOutWaterClick() {
        if (!GeneralUtils.checkToken(getActivity(), null)) return;
        mPresenter.selectImage();
    }

    @Override
    public void setBanner(List<String> imageUrls) {
        // Logs the received URLs before the banner is configured.
        Log.i(TAG, "setBanner: " + imageUrls);
        // The Glide loader is set before the images and start(), so the banner can load each URL
        // when it builds its pages. With auto-play off, the banner does not cycle by itself.
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(imageUrls);
        mBanner.isAutoPlay(false);
        mBanner.start();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Set before the refresh is finished, so the pending three-second check in onRefresh sees
        // the refresh as done and stays silent.
        isFinishRefresh = true;
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws NullPointerException here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before any activity start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        // Video cases scroll horizontally, with SpacingItemDecorationRight spacing of 10 dp
        // converted to pixels for the current screen density.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRvVideoCase.addItemDecoration(new SpacingItemDecorationRight(DensityUtil.dip2px(getActivity(), 10)));
        ArmsUtils.configRecyclerView(mRvVideoCase, layoutManager);
        mRvVideoCase.setAdapter(adapter);
    }

    @Override
    public void setImgCaseAdapter(DefaultAdapter adapter) {
        // Same setup as setAdapter, applied to the image-case list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRvImgCase.addItemDecoration(new SpacingItemDecorationRight(DensityUtil.dip2px(getActivity(), 10)));
        ArmsUtils.configRecyclerView(mRvImgCase, layoutManager);
        mRvImgCase.setAdapter(adapter);
    }

    /**
     * 视频 退出播放
     */
    @Override
    public void onPause() {
        // JCVideoPlayer.releaseAllVideos stops and frees any player still playing, so video does
        // not continue once the fragment is paused. onDestroy repeats the call for the case where
        // the fragment is destroyed.
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JCVideoPlayer.releaseAllVideos();
    }

}
