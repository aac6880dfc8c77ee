/*
 * Registration form: ButterKnife binds the phone, SMS code and password fields, and the presenter
 * validates and submits them. A code request goes to the presenter, which calls back setBtnStatus.
 * That call disables the code button and starts a one-second handler loop that relabels the button
 * from tempSecond until the button is reset. onDestroy removes pending handler messages, so the
 * loop stops with the activity.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.di.component.DaggerRegisterComponent;
import com.velvovan.waterShow.di.module.RegisterModule;
import com.velvovan.waterShow.mvp.contract.RegisterContract;
import com.velvovan.waterShow.mvp.model.entity.CodeProtection;
import com.velvovan.waterShow.mvp.presenter.RegisterPresenter;

/**
 * Register screen, opened by LoginActivity for request 100; on success the presenter returns the
 * phone and password to it.
 */
@Route(path = "/mine/register")
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

	@BindView(R.id.et_tel)
	EditText mEtTel;
	@BindView(R.id.et_code)
	EditText mEtCode;
	@BindView(R.id.et_psd)
	EditText mEtPsd;
	@BindView(R.id.tv_getCode)
	TextView mBtnGetCode;

	/**
	 * Seconds left on the resend label. Message 1 decrements it and message 2 restores it to 60,
	 * so every countdown starts from the full value.
	 */
	private int tempSecond = 60;

	@OnClick(R.id.tv_getCode)
	void onGetCodeClick() {
		// The presenter starts the count-down through setBtnStatus once the request is sent.
		mPresenter.sendCode(mEtTel.getText().toString());
	}

	@OnClick(R.id.iv_back)
	public void onBackClick() {
		killMyself();
	}

	@OnClick(R.id.btn_comp)
	void onCompClick() {
		// The raw text goes to the presenter unchanged, with no trimming or checks here;
		// validateCredentials decides whether it is acceptable.
		String phone = mEtTel.getText().toString();
		String password = mEtPsd.getText().toString();
		String code = mEtCode.getText().toString();
		mPresenter.validateCredentials(phone, password, code);
	}

	// 1: count down one second on the resend button, 2: reset the button
	public Handler handler = new Handler(Looper.myLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The handler uses the looper of the thread that creates the activity, which is the
			// main thread, so it can update mBtnGetCode directly.
			switch (msg.what) {
				case 1:
					// The post-decrement shows the value before lowering it. Starting at 60, the
					// labels run 60s, 59s and on down to 1s; after 1s tempSecond is 0, so the else
					// branch queues message 2.
					mBtnGetCode.setText("重新发送(" + tempSecond-- + "s)");
					if (tempSecond > 0) {
						handler.sendEmptyMessageDelayed(1, 1000);
					} else {
						// Message 2 is sent with no delay, so the button is restored right after
						// the last label is set.
						handler.sendEmptyMessage(2);
					}
					break;
				case 2:
					mBtnGetCode.setText(R.string.get_code);
					mBtnGetCode.setTextColor(getResources().getColor(R.color.c_222));
					// The button becomes clickable only here, so sendCode cannot be triggered
					// again while a countdown is running.
					mBtnGetCode.setClickable(true);
					tempSecond = 60;
					break;
				default:
					break;
			}
		}
	};

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerRegisterComponent
				.builder()
				.appComponent(appComponent)
				.registerModule(new RegisterModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_register;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setTitle(R.string.register);
	}

	@Override
	public void showLoading() {
		// Each call runs theGreatBuddha on a new CodeProtection instance and shows no progress
		// view; hideLoading does nothing.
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
	public void setBtnStatus() {
		// setClickable(false) stops repeated code requests until message 2 re-enables the button;
		// message 1 starts the countdown on the handler's looper.
		handler.sendEmptyMessage(1);
		mBtnGetCode.setTextColor(getResources().getColor(R.color.c_ff665e));
		mBtnGetCode.setClickable(false);
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing all callbacks and messages (null matches every one) stops a running countdown,
		// so no queued message touches the views of a destroyed activity.
		handler.removeCallbacksAndMessages(null);
		handler = null;
	}
}
