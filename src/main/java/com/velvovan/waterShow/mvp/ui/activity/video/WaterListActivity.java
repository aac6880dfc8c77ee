/*
 * Shows a tabbed list of WaterResp.ListBean items grouped by category name and passes a chosen
 * path back to its caller. initData asks the presenter for the list, and the view callbacks switch
 * the MultiStateView between its content, error and empty states. setWaterData builds one
 * SubWaterFragment page and one tab for each category name. When a child screen finishes with
 * request and result code 100, the activity forwards its waterPath with result code 101 and
 * closes.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.di.component.DaggerWaterListComponent;
import com.velvovan.waterShow.di.module.WaterListModule;
import com.velvovan.waterShow.mvp.contract.WaterListContract;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;
import com.velvovan.waterShow.mvp.presenter.WaterListPresenter;
import com.velvovan.waterShow.mvp.ui.adapter.WaterFragmentPagerAdapter;
import com.velvovan.waterShow.mvp.ui.fragment.SubWaterFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WaterListActivity extends BaseActivity<WaterListPresenter> implements WaterListContract.View {


    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewpager;


    /**
     * Switches to the loading state before fetching again, so the error view is replaced while the
     * list is requested.
     */
    @OnClick(R.id.again_load)
    void onAgainLoadClick() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        mPresenter.getWaterList();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for WaterListModule and
        // injects mPresenter. initData dereferences mPresenter, so injection must have happened
        // before it runs.
        DaggerWaterListComponent
                .builder()
                .appComponent(appComponent)
                .waterListModule(new WaterListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_water_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.water_lib);
        mPresenter.getWaterList();
        mPresenter.openLocationPermissions();
    }

    /**
     * Left empty because onAgainLoadClick sets the loading state itself.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void failLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void emptyLoading() {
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
    public void setWaterData(String[] result, Map<String, List<WaterResp.ListBean>> imgsMap) {
        // Each name in result becomes one page, in the same order. A name that is missing from
        // imgsMap passes null to newInstance.
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (String item : result) {
            fragments.add(SubWaterFragment.newInstance(imgsMap.get(item), false));
            mTabLayout.addTab(mTabLayout.newTab().setText(item));
        }
        WaterFragmentPagerAdapter mFragmentPagerAdapter = new WaterFragmentPagerAdapter(getSupportFragmentManager(), fragments, result);
        mViewpager.setAdapter(mFragmentPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the tabs shown
        // are the ones the adapter supplies.
        mTabLayout.setupWithViewPager(mViewpager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i(TAG, "onActivityResult: 水印列表 " + requestCode + ", " + resultCode);
        // Only a result that carries data and has both request and result code 100 is forwarded;
        // any other result leaves this screen open.
        if (data != null && requestCode == 100 && resultCode == 100) {
            String waterPath = data.getStringExtra("waterPath");
            LogUtils.i(TAG, "onActivityResult:  水印列表 " + waterPath);
            Intent intent = new Intent();
            intent.putExtra("waterPath", waterPath);
            // Returns 101 rather than 100, so the caller can tell this list's answer apart, and
            // finishing at once hands the path back.
            WaterListActivity.this.setResult(101, intent);
            killMyself();
        }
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
