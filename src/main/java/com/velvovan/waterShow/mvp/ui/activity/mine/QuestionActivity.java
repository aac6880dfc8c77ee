/*
 * FAQ list screen: initData requests the questions once, and the presenter reports back through
 * setAdapter for content, emptyLoading for no entries, or errorLoading for a failure. Each
 * callback only switches the MultiStateView, so the screen shows whichever state the presenter
 * reported last. The again_load button moves the view back to loading and repeats the request.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.di.component.DaggerQuestionComponent;
import com.velvovan.waterShow.di.module.QuestionModule;
import com.velvovan.waterShow.mvp.contract.QuestionContract;
import com.velvovan.waterShow.mvp.presenter.QuestionPresenter;

/**
 * 常见问题：服务端的问题与回答，加载中/空/错误三种状态由MultiStateView切换
 */
public class QuestionActivity extends BaseActivity<QuestionPresenter> implements QuestionContract.View {

    private MultiStateView mMultiStateView;
    private RecyclerView mRecyclerView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerQuestionComponent
                .builder()
                .appComponent(appComponent)
                .questionModule(new QuestionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_question;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.question);
        mMultiStateView = findViewById(R.id.multiStateView);
        mRecyclerView = findViewById(R.id.recyclerView);
        // The RecyclerView is configured before the first request, so an adapter can be attached
        // whenever the presenter answers.
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        // 重新加载
        findViewById(R.id.again_load).setOnClickListener(v -> {
            // Loading is set before retrying so the previous error or empty view is replaced at
            // once. The first request below sets no state and keeps whatever state the layout
            // starts with.
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            mPresenter.getQuestion();
        });
        mPresenter.getQuestion();
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
        // Content is shown only once the adapter is attached, so the list is never visible without
        // one.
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
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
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
