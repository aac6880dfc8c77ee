/*
 * Shows a three-column grid of images whose data and selection the presenter owns; this activity
 * hosts the views and relays taps. initData sets the title and asks the presenter to build an
 * adapter, which comes back through setAdapter, where the grid is configured before the adapter is
 * attached. The right title label toggles between edit and complete modes, passing the mode to
 * updateData and showing the linearLayout panel only while editing. Content and empty states are
 * shown through the MultiStateView.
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
import com.velvovan.waterShow.di.component.DaggerMyImageComponent;
import com.velvovan.waterShow.di.module.MyImageModule;
import com.velvovan.waterShow.mvp.contract.MyImageContract;
import com.velvovan.waterShow.mvp.model.entity.CodeProtection;
import com.velvovan.waterShow.mvp.presenter.MyImagePresenter;
import com.velvovan.waterShow.mvp.ui.widget.GridSpacingItemDecoration;

public class MyImageActivity extends BaseActivity<MyImagePresenter> implements MyImageContract.View {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.linearLayout)
    LinearLayout mLl;
    @BindView(R.id.tv_right)
    TextView mTvRight;


    @OnClick(R.id.tv_right)
    void onRightClick() {
        // The label text serves as the mode flag. Edit mode is entered only when the label reads
        // edit and the presenter has data. Any other tap, including tapping edit on an empty list,
        // falls back to the edit label, updateData(false) and a hidden panel.
        if (getString(R.string.edit).equals(mTvRight.getText().toString()) && !mPresenter.isEmpty()) {//处于编辑状态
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
        mPresenter.showDialog();
    }

    @OnClick(R.id.tv_all)
    void onAllClick() {
        mPresenter.choiceAll();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyImageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myImageModule(new MyImageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitle(R.string.my_img);//设置标题
        mPresenter.initAdapter();

        // With this starting label, the first tap on the right label takes the enter-edit branch
        // of onRightClick, provided the presenter has data.
        mTvRight.setText(R.string.edit);//设置编辑

    }

    /**
     * Runs on every setAdapter call, and each run adds one more spacing decoration to the grid.
     */
    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        // The span count 3 matches the layout manager. The 6 dp gap is converted to pixels, about
        // 18 px on a screen with density 3.0.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ArmsUtils.dip2px(getActivity(), 6), true));
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        initRecyclerView();
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showLoading() {
        new CodeProtection().theGreatBuddha();
    }

    @Override
    public void showEmpty() {
        // The edit panel is hidden together with the empty state, so it does not stay visible once
        // the list has no items.
        mLl.setVisibility(View.GONE);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

}
