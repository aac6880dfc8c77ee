/*
 * Login screen. The user enters a phone number and password and must tick the agreement box before
 * the presenter is asked to validate them; otherwise a toast asks them to read the terms. The
 * register and forgot-password links open those routes for a result with request code 100.
 * onActivityResult fills the fields from the username and psd extras that come back. Two policy
 * links open the privacy-policy route with a flag that chooses which text to show. loginSuccess
 * and resetError are presenter callbacks that only show toasts.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.di.component.DaggerLoginComponent;
import com.velvovan.waterShow.di.module.LoginModule;
import com.velvovan.waterShow.mvp.contract.LoginContract;
import com.velvovan.waterShow.mvp.model.entity.CodeProtection;
import com.velvovan.waterShow.mvp.presenter.LoginPresenter;

@Route(path = "/mine/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

	@BindView(R.id.et_tel)
	EditText mEtTel;
	@BindView(R.id.et_psd)
	EditText mEtPsd;
	@BindView(R.id.tv_psd)
	TextView mTvPsd;
	@BindView(R.id.tv_register)
	TextView mTvRegister;
	@BindView(R.id.checkBox)
	CheckBox checkBox;

	@OnClick(R.id.tv_register)
	void onRegisterClick() {
		// Both routes use request code 100, so onActivityResult cannot tell which of the two
		// screens returned.
		ARouter.getInstance().build("/mine/register").navigation(this, 100);
	}

	@OnClick(R.id.tv_psd)
	void onGetPsdClick() {
		ARouter.getInstance().build("/mine/findPsd").navigation(this, 100);
	}

	@OnClick(R.id.btn_login)
	void onLoginClick() {
		// The agreement box blocks validation: with it unticked, the presenter is never called.
		if (checkBox.isChecked()) {
			mPresenter.validateCredentials(mEtTel.getText().toString(), mEtPsd.getText().toString());
		} else {
			ToastUtils.show(R.string.please_read_login);
		}
	}

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerLoginComponent
				.builder()
				.appComponent(appComponent)
				.loginModule(new LoginModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_login;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setTitle(null);
		// setFlags replaces all of the paint's flags with just the underline flag, which is why
		// anti-aliasing is switched back on on the next line.
		mTvRegister.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mTvRegister.getPaint().setAntiAlias(true);
		// The box starts unticked, so every time this screen is created the user has to agree
		// again.
		checkBox.setChecked(false);
	}

	@Override
	public void showLoading() {
		new CodeProtection().theGreatBuddha();
	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(String message) {
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(Intent intent) {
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

	@Override
	public void loginSuccess() {
		ToastUtils.show("登录成功");
	}

	@Override
	public void resetError() {
		ToastUtils.show("用户名或密码错误");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with no intent is ignored, because the extras below are read from it.
		if (data == null) return;
		LogUtils.i(TAG, "onActivityResult: " + requestCode + ", " + resultCode);
		// resultCode 0 is Activity.RESULT_CANCELED. For example, a screen that finishes with code
		// 0 and extras username and psd fills both fields here, while a result with any other code
		// leaves them unchanged.
		if (requestCode == 100 && resultCode == 0) {
			String username = data.getExtras().getString("username");
			String psd = data.getExtras().getString("psd");
			mEtTel.setText(username);
			mEtPsd.setText(psd);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and @OnClick handlers to this activity's views after
		// super.onCreate.
		ButterKnife.bind(this);
	}

	@OnClick({R.id.tv_privatePolicy, R.id.tv_userPrivacy})
	public void onViewClicked(View view) {
		// One handler serves both policy links. The view id decides whether isUserPolicy is sent
		// as false or true.
		switch (view.getId()) {
			case R.id.tv_privatePolicy:
				ARouter.getInstance().build("/mine/privacy_policy").withBoolean("isUserPolicy", false).navigation();
				break;
			case R.id.tv_userPrivacy:
				ARouter.getInstance().build("/mine/privacy_policy").withBoolean("isUserPolicy", true).navigation();
				break;
			default:
				break;
		}
	}
}
