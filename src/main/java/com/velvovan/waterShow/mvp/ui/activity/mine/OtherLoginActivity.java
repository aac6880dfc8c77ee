/*
 * Third-party login screen: a single button asks the presenter to log in, and on success the
 * activity shows a toast and closes. The Dagger component is built from the app component with
 * this activity as the contract view, and it injects mPresenter. The click handler reads
 * mPresenter only at click time, after that injection has run.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.di.component.DaggerOtherLoginComponent;
import com.velvovan.waterShow.mvp.contract.OtherLoginContract;
import com.velvovan.waterShow.mvp.presenter.OtherLoginPresenter;

/**
 * 第三方登录。The component takes this activity as the contract View through its builder.
 */
public class OtherLoginActivity extends BaseActivity<OtherLoginPresenter> implements OtherLoginContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOtherLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.other_login);
        // The lambda looks up mPresenter on each click instead of capturing it at setup.
        findViewById(R.id.btn_otherLogin).setOnClickListener(v -> mPresenter.otherLogin());
    }

    @Override
    public void loginSuccess() {
        ToastUtils.show("登录成功");
        // Closing goes through killMyself, so the success path ends the same way as any other
        // close requested through the View contract.
        killMyself();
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
