/*
 * Shows the user's videos in a three-column grid; the presenter owns the adapter and the data. The
 * activity only shows views and forwards taps. initData asks the presenter to set up its adapter,
 * and setAdapter installs the adapter it receives with grid spacing. The right-hand label switches
 * edit mode through updateData and shows the mLl bar, and the bar's select-all and delete taps go
 * straight to the presenter. hideLoading and showEmpty move the MultiStateView between the content
 * and empty states.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.di.component.DaggerVideoWorkComponent;
import com.velvovan.waterShow.di.module.VideoEditWorksModule;
import com.velvovan.waterShow.mvp.contract.VideoWorkContract;
import com.velvovan.waterShow.mvp.model.entity.CodeProtection;
import com.velvovan.waterShow.mvp.presenter.VideoWorkPresenter;
import com.velvovan.waterShow.mvp.ui.widget.GridSpacingItemDecoration;

/**
 * Shows the user's videos in a three-column grid. An edit mode reveals the mLl bar, whose buttons
 * are select-all and delete.
 */
public class VideoWorkActivity extends BaseActivity<VideoWorkPresenter> implements VideoWorkContract.View {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recyclerView)
    RecyclerView mVideoRecyclerView;
    @BindView(R.id.linearLayout)
    LinearLayout mLl;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    /**
     * The label text doubles as the mode flag. Example: the label reads edit and there are 3
     * videos, so it becomes complete, updateData(true) runs and the bar shows. The next tap takes
     * the else branch. With an empty list every tap takes the else branch, which keeps the label
     * at edit and the bar hidden.
     */
    @OnClick(R.id.tv_right)
    void onRightClick() {
        // Edit mode is entered only when the label reads "edit" and the list is not empty.
        if (getString(R.string.edit).equals(mTvRight.getText().toString()) && !mPresenter.isEmpty()) {
            mTvRight.setText(R.string.complete);
            mPresenter.updateData(true);
            mLl.setVisibility(View.VISIBLE);
        } else {
            mTvRight.setText(R.string.edit);
            mPresenter.updateData(false);
            mLl.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_del)
    void onDelClick() {
        // Only asks the presenter for its dialog; any deletion happens from there.
        mPresenter.showDialog();
    }

    @OnClick(R.id.tv_all)
    void onAllClick() {
        mPresenter.choiceAll();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoWorkComponent
                .builder()
                .appComponent(appComponent)
                .videoEditWorksModule(new VideoEditWorksModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_work;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.my_video);
        mPresenter.initAdapter();
        // onRightClick compares against this text, so the label must read edit before the first
        // tap.
        mTvRight.setText(R.string.edit);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        // The 3 must match the GridLayoutManager's span count on the next line. 6dp is turned into
        // pixels first. Each call adds one more decoration, so calling setAdapter twice would
        // double the gaps.
        mVideoRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ArmsUtils.dip2px(getActivity(), 6), true));
        ArmsUtils.configRecyclerView(mVideoRecyclerView, new GridLayoutManager(getActivity(), 3));
        mVideoRecyclerView.setAdapter(adapter);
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
    public void hideLoading() {
        // The end of loading switches the view to its content state.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showLoading() {
        new CodeProtection().theGreatBuddha();
    }

    @Override
    public void showEmpty() {
        // The edit bar is hidden along with the list, since an empty list has nothing to select or
        // delete.
        mLl.setVisibility(View.GONE);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public Activity getActivity() {
        // Gives contract callers this activity as the Context; the dp conversion and the grid
        // layout manager above also use it.
        return this;
    }
}
