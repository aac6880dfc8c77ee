/*
 * Password-reset screen for a phone number. The user enters the number, requests a code, and then
 * submits the number, a new password and the code. Validation and requests are left to the
 * injected presenter. When the presenter calls setBtnStatus, the code button is disabled, and a
 * Handler on the creating thread's looper runs a once-per-second countdown kept in tempSecond. The
 * handler restores the button when the countdown reaches zero. onDestroy removes pending handler
 * messages so the countdown stops when the screen closes.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.di.component.DaggerForgetPsdComponent;
import com.velvovan.waterShow.di.module.ForgetPsdModule;
import com.velvovan.waterShow.mvp.contract.ForgetPsdContract;
import com.velvovan.waterShow.mvp.model.entity.CodeProtection;
import com.velvovan.waterShow.mvp.presenter.ForgetPsdPresenter;

@Route(path = "/mine/findPsd")
public class ForgetPsdActivity extends BaseActivity<ForgetPsdPresenter> implements ForgetPsdContract.View {

	@BindView(R.id.et_tel)
	EditText mEtTel;
	@BindView(R.id.et_code)
	EditText mEtCode;
	@BindView(R.id.et_psd)
	EditText mEtPsd;
	@BindView(R.id.tv_getCode)
	TextView mBtnGetCode;
	@BindView(R.id.iv_finish)
	ImageView mIvFinish;

	/**
	 * Seconds left on the resend countdown. Message 1 displays and lowers this value, and message
	 * 2 resets it to 60 for the next request.
	 */
	private int tempSecond = 60;

	@OnClick(R.id.tv_getCode)
	void onGetCodeClick(){
		// The raw text is passed on unchecked; any checking of the number happens in the
		// presenter.
		mPresenter.sendCode(mEtTel.getText().toString());
	}
	@OnClick(R.id.iv_back)
	public void onBackClick() {
		killMyself();
	}
	@OnClick(R.id.btn_comp)
	void onCompClick(){
		String tel = mEtTel.getText().toString();
		String psd = mEtPsd.getText().toString();
		String code = mEtCode.getText().toString();
		// The fields are read in the order tel, psd, code and passed in that same order.
		mPresenter.validateCredentials(tel, psd, code);
	}

	// 1: count down one second on the resend button, 2: reset the button
	public Handler handler = new Handler(Looper.myLooper()){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					// The post-decrement shows the current value and then lowers it. Starting at
					// 60, the label reads 60s and tempSecond becomes 59, so the labels run from 60
					// down to 1.
					mBtnGetCode.setText("重新发送(" + tempSecond-- + "s)");
					if (tempSecond > 0) {
						handler.sendEmptyMessageDelayed(1, 1000);
					} else {
						// Once the label has shown 1, tempSecond is 0, so the reset is queued with
						// no delay instead of showing 0s.
						handler.sendEmptyMessage(2);
					}
					break;
				case 2:
					mBtnGetCode.setText(R.string.get_code);
					mBtnGetCode.setTextColor(getResources().getColor(R.color.c_222));
					mBtnGetCode.setClickable(true);
					// Resetting here lets the next setBtnStatus start again from 60.
					tempSecond = 60;
					break;
				default:
					break;
			}
		}
	};

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerForgetPsdComponent
				.builder()
				.appComponent(appComponent)
				.forgetPsdModule(new ForgetPsdModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_forget_psd;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setTitle(R.string.find_psd);
		// Hides the finish icon, leaving the back button as this screen's way out.
		mIvFinish.setVisibility(View.GONE);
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
	public void setBtnStatus(){
		// Starts the countdown at once. The button stays unclickable until message 2 makes it
		// clickable again.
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
		// Drops queued countdown messages so that handleMessage never touches the views after the
		// activity is destroyed.
		handler.removeCallbacksAndMessages(null);
		handler = null;
	}
}
