/*
 * Runs the background-music picker screen, with a vertical list of tracks and a horizontal row of
 * music types. The presenter fills both lists by handing adapters back through setAdapter and
 * setTypeAdapter. setupActivityComponent injects the presenter. initData then sets up both lists
 * before it asks for data. A MultiStateView moves between loading, content, empty and error states
 * as the presenter calls the matching methods, and the again_load control requests the data again.
 * Choosing "no music" returns an empty bgmPath with result code 10, and pausing the screen tells
 * the presenter to release its player and cancel downloads.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.velvovan.waterShow.app.utils.DensityUtil;
import com.velvovan.waterShow.di.component.DaggerBgmComponent;
import com.velvovan.waterShow.di.module.BgmModule;
import com.velvovan.waterShow.mvp.contract.BgmContract;
import com.velvovan.waterShow.mvp.presenter.BgmPresenter;
import com.velvovan.waterShow.mvp.ui.widget.SpacingItemDecoration;
import com.velvovan.waterShow.mvp.ui.widget.SpacingItemDecorationRight;

public class BgmActivity extends BaseActivity<BgmPresenter> implements BgmContract.View {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_musicType)
    RecyclerView mRvMusicType;
    @BindView(R.id.iv_back)
    ImageView mIvBack;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide dependencies and a module holding this view, then
        // injects mPresenter, which initData and the click handlers use without a null check.
        DaggerBgmComponent
                .builder()
                .appComponent(appComponent)
                .bgmModule(new BgmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.music_list);
        // The right header icon doubles as the "no music" button handled by onNoMusic.
        mIvRight.setImageResource(R.mipmap.no_music);
        // Both lists are set up before setBgmData, so the layout managers and spacing are already
        // in place when the presenter supplies adapters.
        initRecyclerView();
        mPresenter.setBgmData();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Track list: vertical layout with SpacingItemDecoration(2), whose unit is defined by that
        // class.
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(2));
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Type row: horizontal layout whose item spacing is 5 dp, converted to pixels for the
        // screen density through DensityUtil.
        mRvMusicType.addItemDecoration(new SpacingItemDecorationRight(DensityUtil.dip2px(getActivity(), 5)));
        ArmsUtils.configRecyclerView(mRvMusicType, layoutManager1);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bgm;
    }

    @Override
    public void showLoading() {
        // The four state methods each map one presenter callback onto a single MultiStateView
        // state.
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
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setTypeAdapter(DefaultAdapter adapter) {
        mRvMusicType.setAdapter(adapter);
    }

    @OnClick(R.id.iv_right)
    public void onNoMusic() {
        // Return an empty path to signal that no background music is chosen
        Intent intent = new Intent(getActivity(), VideoAddBgmActivity.class);
        intent.putExtra("bgmPath", "");
        // The caller reads result code 10 and the bgmPath extra, and setResult must come before
        // finish for the result to be delivered.
        getActivity().setResult(10, intent);
        killMyself();
    }

    @OnClick({R.id.iv_back})
    public void onBackClick() {
        killMyself();
    }

    @OnClick(R.id.again_load)
    void onAgainLoadClick() {
        // Switches to the loading state first, so a retry is visible until the presenter reports
        // content, empty or error.
        showLoading();
        mPresenter.setBgmData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback and downloads stop whenever the screen leaves the foreground, not only on
        // destroy, and nothing here restarts them on resume.
        mPresenter.releasePlayer();
        mPresenter.cancelDownLoad();
    }

    @Override
    public Activity getActivity() {
        // Returns this instance, which serves as the Context for the type list's layout manager
        // and spacing.
        return BgmActivity.this;
    }


}
