/*
 * Hosts the feedback form: a list area and a text box with a submit action. initData sets the
 * title, hides the back icon and gives the RecyclerView a vertical LinearLayoutManager. The list's
 * adapter is supplied later through setAdapter. Submitting passes the raw text to the presenter's
 * validateCredentials, and feedbackSuccess empties the box.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.di.component.DaggerFeedbackComponent;
import com.velvovan.waterShow.di.module.FeedbackModule;
import com.velvovan.waterShow.mvp.contract.FeedbackContract;
import com.velvovan.waterShow.mvp.model.entity.CodeProtection;
import com.velvovan.waterShow.mvp.presenter.FeedbackPresenter;
import com.velvovan.waterShow.mvp.ui.adapter.FeedbackAdapter;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.iv_finish)
    ImageView mIvFinish;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_feedback)
    EditText mEtFeedback;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText(R.string.feedback);
        // With GONE the icon takes no taps, so onBackClick is not reached through it.
        mIvFinish.setVisibility(View.GONE);

        initRecyclerView();
    }

    private void initRecyclerView() {
        // Only the layout manager is set here; the list shows nothing until setAdapter supplies an
        // adapter.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
    }

    @OnClick(R.id.iv_finish)
    public void onBackClick() {
        killMyself();
    }

    /**
     * 提交问题反馈
     * */
    @OnClick(R.id.tv_submit)
    void onSubmitClick() {
        // Sends the text as typed, even when empty; any blank or length check is left to the
        // presenter.
        String content = mEtFeedback.getText().toString();
        mPresenter.validateCredentials(content);
    }

    @Override
    public void showLoading() {
        // No loading view is shown here, and hideLoading is empty too.
        CodeProtection codeProtection = new CodeProtection();
        codeProtection.theGreatBuddha();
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
    public void setAdapter(FeedbackAdapter feedbackAdapter) {
        // Replaces any adapter set earlier on the list.
        mRecyclerView.setAdapter(feedbackAdapter);
    }

    @Override
    public void feedbackSuccess() {
        // Passing null empties the EditText, readying it for the next entry.
        mEtFeedback.setText(null);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
