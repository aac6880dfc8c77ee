/*
 * Drives the sign-up screen: sendCode checks the phone format, asks the model to send a
 * verification code, and stores the returned code with the phone it was sent to.
 * validateCredentials later checks the form against that stored pair and only then calls
 * registerAccount. Network calls run through RxJava bound to the view's lifecycle, and failures go
 * to the injected RxErrorHandler before a toast is shown. On success the activity returns the
 * phone and password to its caller in an Intent and closes. A successful sendCode must come before
 * validateCredentials, or the code check fails.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.RegisterContract;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.ui.activity.mine.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Holds the code from the last successful sendCode response, paired with phoneNum; both stay
     * null until then, so any earlier submission fails the code comparison.
     */
    private String code;
    private String phoneNum;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: empty phone,
     * empty code, code or phone differing from the pair stored by sendCode, then a password
     * shorter than six characters. For example, a matching phone and code with password "12345" is
     * rejected at the length check, while "123456" passes and starts registration. Comparing the
     * phone as well rejects a code that was sent to a different number.
     */
    public void validateCredentials(String phone, String password, String code) {
        if (GeneralUtils.isNullOrZeroLength(phone)) {
            ToastUtils.show("请输入手机号");
        } else if (GeneralUtils.isNullOrZeroLength(code)) {
            ToastUtils.show("请输入验证码");
        } else if (!code.equals(this.code) || !phone.equals(this.phoneNum)) {
            ToastUtils.show("验证码错误");
        } else if (GeneralUtils.isNullOrZeroLength(password) || password.length() < 6) {
            ToastUtils.show("请输入6位以上的密码");
        } else {
            // The first argument, passed to the model as ch, is always empty here.
            registerAccount("", phone, password);
        }
    }

    /**
     * 用户注册
     */
    private void registerAccount(String ch, String phone, String password) {
        // The app name is sent to the model along with the phone and password.
        String app = GeneralUtils.getAppName(mRootView.getActivity());
        mModel.registerAccount(app, ch, phone, password)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.show("用户注册失败，请重试");
                    }

                    @Override
                    public void onNext(Resp respBean) {
                        String state = respBean.getCreateState();
                        Log.i(TAG, "onNext: ");
                        // "SUCCESS" hands the phone and password back to the caller through the
                        // result Intent and finishes the activity; "Account Exist" and any other
                        // state only show a toast and keep the screen open.
                        if ("SUCCESS".equals(respBean.getCreateState())) {
                            Intent intent = new Intent(mRootView.getActivity(), LoginActivity.class);//内容填入
                            intent.putExtra("username", phone);
                            intent.putExtra("psd", password);
                            mRootView.getActivity().setResult(0, intent);
                            mRootView.killMyself();
                        } else if ("Account Exist".equals(state)) {
                            ToastUtils.show("手机号已注册");
                        } else {
                            ToastUtils.show("注册失败，请重试");
                        }
                    }
                });
    }

    /**
     * Returns early when GeneralUtils.isNotTel rejects the number, so no request is made and the
     * view's button status is left unchanged.
     */
    public void sendCode(String phoneNum) {
        if (GeneralUtils.isNotTel(phoneNum)) {
            ToastUtils.show("手机号输入有误");
            return;
        }
        String app = GeneralUtils.getAppName(mRootView.getActivity());
        mModel.sendCode(app, phoneNum)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.show("验证码发送失败，请重新发送");
                    }

                    @Override
                    public void onNext(Resp respBean) {
                        // Both fields are overwritten only when a response arrives; a failed send
                        // keeps the previous pair, if there is one.
                        code = respBean.getCode();
                        RegisterPresenter.this.phoneNum = phoneNum;
                        LogUtils.i(TAG, "onNext: " + respBean.getStatus() + ", " + respBean.getCreateState());
                    }
                });
        // Runs right after the request is subscribed, not after it finishes, so the view updates
        // its button whether or not the send later succeeds.
        mRootView.setBtnStatus();
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base class tears down, so nothing may use them
        // once the presenter is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
