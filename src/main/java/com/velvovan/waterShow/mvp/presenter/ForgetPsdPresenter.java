/*
 * Drives the password-reset screen. sendCode checks the phone number and asks the model for a
 * verification code, and on a response it stores that code and the number in fields.
 * validateCredentials later compares the user's input against those stored values, so sendCode
 * must succeed before any reset can go ahead. Once every check passes, findPsd submits the new
 * password; on "SUCCESS" it returns the number and password to the calling activity and closes the
 * view. Both requests are bound to the view's lifecycle, and onDestroy drops the injected
 * references.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.RxUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.ForgetPsdContract;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.ui.activity.mine.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ForgetPsdPresenter extends BasePresenter<ForgetPsdContract.Model, ForgetPsdContract.View> {
    /**
     * Passed into each ErrorHandleSubscriber, so every request failure goes through the shared
     * handler before the local onError shows its toast.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Holds the verification code from the latest successful sendCode response. It is null until a
     * response arrives, so validateCredentials rejects any input before a code has been received.
     */
    private String code;
    /**
     * Holds the number that the stored code was sent to, which ties the code to one phone.
     */
    private String phoneNum;

    @Inject
    public ForgetPsdPresenter(ForgetPsdContract.Model model, ForgetPsdContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Runs the checks in order: phone empty, code empty, password empty or shorter than 6, then
     * the stored-code match. The first failure shows a toast and returns, so no request is made.
     * Example: the password "abc12" has length 5 and is rejected.
     */
    public void validateCredentials(String phoneNum, String psd1, String code) {
        if (GeneralUtils.isNullOrZeroLength(phoneNum)) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        }
        if (GeneralUtils.isNullOrZeroLength(code)) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            return;
        }
        if (GeneralUtils.isNullOrZeroLength(psd1) || psd1.length() < 6) {
            ToastUtils.show("\u8bf7\u8f93\u51656\u4f4d\u4ee5\u4e0a\u7684\u5bc6\u7801");
            return;
        }
        // The null check on this.code comes before equals, so input entered before any code
        // arrives is rejected without an exception. Example: a code "1234" was sent to one number.
        // Typing "1234" with a different number still fails, because the number must also match
        // the stored one.
        if (GeneralUtils.isNullOrZeroLength(this.code) || !this.code.equals(code)
                || !phoneNum.equals(this.phoneNum)) {
            ToastUtils.show("\u9a8c\u8bc1\u7801\u9519\u8bef");
            return;
        }
        // Reached only when the input matches both the stored code and the stored number.
        findPsd(phoneNum, psd1);
    }

    private void findPsd(String tel, String psd) {
        mModel.findPsd(tel, psd)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Lets RxErrorHandler handle the error first, then shows a generic failure
                        // toast.
                        super.onError(e);
                        ToastUtils.show("\u4fee\u6539\u5bc6\u7801\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5~");
                    }

                    @Override
                    public void onNext(Resp resp) {
                        LogUtils.i(TAG, "onNext: " + resp.getCreateState() + "," + resp.toString());
                        String createState = resp.getCreateState();
                        // Needs an exact match on "SUCCESS". "Account does not exist" gets its own
                        // toast, and any other state, including null, falls to the generic failure
                        // toast.
                        if ("SUCCESS".equals(resp.getCreateState())) {
                            Intent intent = new Intent(mRootView.getActivity(), LoginActivity.class);
                            intent.putExtra("username", tel); //向LoginActivity传递tel
                            intent.putExtra("psd", psd); //向LoginActivity传递密码
                            // The extras "username" and "psd" go back to the caller. The result
                            // code is RESULT_CANCELED, so a caller that reads these extras must
                            // not filter on RESULT_OK.
                            mRootView.getActivity().setResult(Activity.RESULT_CANCELED, intent);
                            // Closes the view after setResult. The result has to be set before the
                            // activity finishes for the caller to receive it.
                            mRootView.killMyself();
                        } else if ("Account does not exist".equals(createState)) {
                            ToastUtils.show("\u8be5\u624b\u673a\u53f7\u672a\u6ce8\u518c~");
                        } else {
                            ToastUtils.show("\u4fee\u6539\u5bc6\u7801\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5~");
                        }
                    }
                });
    }

    //发送验证码
    public void sendCode(String phoneNum) {
        // A malformed number stops here with a toast, and no request is sent.
        if (GeneralUtils.isNotTel(phoneNum)) {
            ToastUtils.show("\u624b\u673a\u53f7\u8f93\u5165\u6709\u8bef");
            return;
        }
        // The value from GeneralUtils.getAppName goes to the model as the first argument,
        // alongside the phone number.
        String packageName = GeneralUtils.getAppName(mRootView.getActivity());
        mModel.sendCode(packageName, phoneNum).subscribeOn(Schedulers.io()) //请求在io线程
                .retryWhen(new RetryWithDelay(1, 1))//重试次数与时间间隔，重试1次，间隔1s
                //请求失败或成功，结果都在主线程
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show("\u9a8c\u8bc1\u7801\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u53d1\u9001");
                    }

                    @Override
                    public void onNext(Resp resp) {
                        LogUtils.i(TAG, "onNext:  code received");
                        // Overwrites any earlier code. After a second sendCode only the newest
                        // code and number are accepted.
                        code = resp.getCode();
                        // The qualified this is needed because the method parameter phoneNum
                        // shadows the field.
                        ForgetPsdPresenter.this.phoneNum = phoneNum;
                    }
                });
        // Runs right after subscribing, before any response arrives, so it runs whether or not the
        // request later succeeds.
        mRootView.setBtnStatus();
    }


    /**
     * After the base teardown, clears the injected references so the presenter no longer holds
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
