/*
 * Screen with a title, a three-column grid and three entries that ask the presenter to pick one
 * image, several images or a video. Dagger injects the presenter in setupFragmentComponent.
 * initData then sets the title, configures the grid and calls getRecommend, and the grid only gets
 * its adapter through setAdapter. Each entry first checks the login token and stops when that
 * check fails.
 */
package com.velvovan.waterShow.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.di.component.DaggerHAddWaterComponent;
import com.velvovan.waterShow.di.module.HAddWaterModule;
import com.velvovan.waterShow.mvp.contract.HAddWaterContract;
import com.velvovan.waterShow.mvp.presenter.HAddWaterPresenter;
import com.velvovan.waterShow.mvp.ui.widget.GridSpacingItemDecoration;

public class HAddWaterFragment extends BaseFragment<HAddWaterPresenter> implements HAddWaterContract.View {
    @BindView(R.id.toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.ll_head)
    LinearLayout mLlHead;

    public static HAddWaterFragment newInstance() {
        HAddWaterFragment fragment = new HAddWaterFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHAddWaterComponent
                .builder()
                .appComponent(appComponent)
                .hAddWaterModule(new HAddWaterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hadd_water, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.add_water);
        initRecyclerView();
        // The grid is configured before the presenter is asked for data, so its layout manager and
        // spacing are in place before any adapter arrives through setAdapter.
        mPresenter.getRecommend();
        initListener();
    }

    private void initRecyclerView() {
        // The span count of 3 matches the one given to the spacing decoration below; change both
        // together or the gaps no longer line up with the columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // The 6dp gap is converted to pixels for the screen's density before the decoration uses
        // it.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ArmsUtils.dip2px(getActivity(), 6), true));
        // With nested scrolling off, the grid does not pass its scroll deltas to a
        // nested-scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        // Not focusable, so the grid does not take focus when its content is laid out.
        mRecyclerView.setFocusable(false);
        ArmsUtils.configRecyclerView(mRecyclerView, gridLayoutManager);
    }

    private void initListener() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

	@Override
	public void showMessage(String message) {
		// A null message fails here at once rather than inside the snackbar call.
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void setAdapter(DefaultAdapter adapter) {
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	public void killMyself() {

	}

    @OnClick(R.id.ll_imgAddWater)
    void imgAddWaterClick() {
        // checkToken gets no route here; when it returns false the click ends and the presenter is
        // not called.
        if (!GeneralUtils.checkToken(getActivity(), null)) return;
        mPresenter.selectImage();
    }

    @OnClick(R.id.ll_shootAddWater)
    void shootAddWaterClick() {
        if (!GeneralUtils.checkToken(getActivity(), null)) return;
        // This entry calls selectImages, the multi-image pick, not a camera method.
        mPresenter.selectImages();
    }

    @OnClick(R.id.ll_videoAddWater)
    void videoAddWaterClick() {
        if (!GeneralUtils.checkToken(getActivity(), null)) return;
        mPresenter.selectVideo();
    }

	@Override
    public void setData(Object data) {

    }
}
