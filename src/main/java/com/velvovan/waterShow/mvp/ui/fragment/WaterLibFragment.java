/*
 * Hosts the watermark library screen: a titled toolbar, a tab strip, and a pager whose pages are
 * SubWaterFragment instances. initData sets the title and asks the presenter for the list. The
 * presenter then drives the multi-state view through hideLoading, failLoading or emptyLoading, and
 * hands the grouped data to setWaterData. The retry button on the error state switches back to
 * loading and repeats the same request.
 */
package com.velvovan.waterShow.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.di.component.DaggerWaterLibComponent;
import com.velvovan.waterShow.di.module.WaterLibModule;
import com.velvovan.waterShow.mvp.contract.WaterLibContract;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;
import com.velvovan.waterShow.mvp.presenter.WaterLibPresenter;
import com.velvovan.waterShow.mvp.ui.adapter.WaterFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * MVP view for the library. The four widget fields are bound from the layout before initData runs.
 */
public class WaterLibFragment extends BaseFragment<WaterLibPresenter> implements WaterLibContract.View {
    @BindView(R.id.toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewpager;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    public static WaterLibFragment newInstance() {
        return new WaterLibFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWaterLibComponent
                .builder()
                .appComponent(appComponent)
                .waterLibModule(new WaterLibModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_water_lib, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText(R.string.water_lib);
        // The request starts after the title is set, and its outcome comes back through the view
        // callbacks below.
        mPresenter.getWaterList();
    }

    /**
     * Does nothing; the only explicit switch to the loading state happens in onAgainLoadClick.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // content
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void failLoading() {
        // error
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void emptyLoading() {
        // empty
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setWaterData(String[] title, Map<String, List<WaterResp.ListBean>> map) {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (String s : title) {
            // 构建Fragment数据
            fragmentList.add(SubWaterFragment.newInstance(map.get(s), true));
            //为TabLayout添加tab标签。
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }
        // The child fragment manager is used because the pages live inside this fragment.
        mViewpager.setAdapter(new WaterFragmentPagerAdapter(getChildFragmentManager(), fragmentList, title));
        // setupWithViewPager rebuilds the tabs from the pager adapter's page titles, replacing the
        // ones added in the loop.
        mTabLayout.setupWithViewPager(mViewpager);
    }

    @OnClick(R.id.again_load)
    void onAgainLoadClick() {
        // loading
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        mPresenter.getWaterList();
    }
}
