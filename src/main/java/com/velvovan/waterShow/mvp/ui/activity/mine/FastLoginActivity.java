/*
 * Runs the one-key login screen. After injection, initData asks the presenter for the device phone
 * number and ties the login button's enabled state to the agreement checkbox. A login tap checks
 * the phone label's text and then hands registration to the presenter. The code-login link
 * forwards the pagePath extra to the login route and closes this screen. getTextView and
 * getRxPermissions give the contract access to the phone label and the injected RxPermissions.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.di.component.DaggerFastLoginComponent;
import com.velvovan.waterShow.di.module.FastLoginModule;
import com.velvovan.waterShow.mvp.contract.FastLoginContract;
import com.velvovan.waterShow.mvp.model.entity.CodeProtection;
import com.velvovan.waterShow.mvp.presenter.FastLoginPresenter;

import javax.inject.Inject;

public class FastLoginActivity extends BaseActivity<FastLoginPresenter> implements FastLoginContract.View {

    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.checkBox)
    CheckBox mCheckBox;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    /**
     * Filled by FastLoginActivity_MembersInjector rather than BaseActivity, and null until
     * setupActivityComponent has run.
     */
    @Inject
    RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFastLoginComponent
                .builder()
                .appComponent(appComponent)
                .fastLoginModule(new FastLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fast_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.one_key_login);

        // Requested before the checkbox listener is attached.
        mPresenter.getPhoneNumber();

        // The listener fires only on a change, so until the first toggle the login button looks as
        // the layout declares. After that it is enabled only while the box is checked.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LogUtils.i("Home", "onCheckedChanged: " + isChecked );
            if (isChecked) {
                mTvLogin.setEnabled(true);
                mTvLogin.setBackgroundResource(R.drawable.rect_fe315f_5);
            } else {
                mTvLogin.setEnabled(false);
                mTvLogin.setBackgroundResource(R.drawable.rect_3c3c3c_4);
            }
        });
    }

    /**
     * 一键登录
     * */
    @OnClick(R.id.tv_login)
    void onLoginClick() {
        // Reads the label as it is at tap time, whatever the number lookup has put there.
        String logAccount = mTvPhone.getText().toString();
        // Rejects an empty label and also the exact text meaning the local number could not be
        // read. In either case the user is told to log in with an SMS code instead.
        if (GeneralUtils.isNullOrZeroLength(logAccount) || "获取本机号码失败".equals(logAccount)) {
            ToastUtils.show("请通过短信验证码登录");
            return;
        }
        // Delegates to the presenter with an empty first argument and GeneralUtils.getRandom(5).
        mPresenter.registerAccount("", GeneralUtils.getRandom(5));
    }

    /**
     * 验证码登录
     * */
    @OnClick(R.id.tv_codeLogin)
    void onCodeLoginClick() {
        // getStringExtra yields null when no pagePath was passed, and that null is forwarded
        // unchanged.
        ARouter.getInstance().build("/mine/login")
                .withString("pagePath",getIntent().getStringExtra("pagePath"))
                .navigation();
        // Finishes this screen right after navigating, so it is removed from the back stack.
        killMyself();
    }

    @OnClick(R.id.tv_userPolicy)
    void onUserPolicyClick() {
        // Same route as the privacy link; only the isUserPolicy flag differs.
        ARouter.getInstance().build("/mine/privacy_policy")
                .withBoolean("isUserPolicy", true)
                .navigation();
    }

    @OnClick(R.id.tv_privacyProtocol)
    void onPrivacyProtocolClick() {
        ARouter.getInstance().build("/mine/privacy_policy")
                .withBoolean("isUserPolicy", false)
                .navigation();
    }

    @Override
    public void showLoading() {
        // No loading view is shown here, and hideLoading is empty as well.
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
    public TextView getTextView() {
        // Contract access to the phone label; onLoginClick later reads whatever text it holds.
        return mTvPhone;
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns the injected instance, or null if called before injection.
        return mRxPermissions;
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
