/*
 * Checks the phone and password from the login screen and, once both pass, sends them through the
 * model and reacts to the reply. validateCredentials is the entry point and calls login only after
 * every check passes. login tags the request with the app name, and its subscriber either finishes
 * the login or asks the view to reset after a non-SUCCESS reply.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.LoginContract;
import com.velvovan.waterShow.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Stops at the first failing check: empty phone, phone rejected by isNotTel, then empty
     * password, each with its own toast; an empty tel with an empty password shows only the
     * empty-phone toast.
     */
    public void validateCredentials(String tel, String psd) {
        if (GeneralUtils.isNullOrZeroLength(tel)) {
            ToastUtils.show("请输入手机号");
        } else if (GeneralUtils.isNotTel(tel)) {
            ToastUtils.show("手机号输入有误");
        } else if (GeneralUtils.isNullOrZeroLength(psd)) {
            ToastUtils.show("请输入密码");
        } else {
            login(tel, psd);
        }
    }

    /**
     * 登录：LoginModel.login(APP_Name, 手机号, 密码)，密码由Model转为MD5
     */
    private void login(String phone, String psd) {
        String app = GeneralUtils.getAppName(mRootView.getActivity());
        // The request runs on Schedulers.io(), since RxJava uses the subscribeOn nearest the
        // source and the second one has no effect; results are observed on the main thread.
        mModel.login(app, phone, psd)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<User>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The error goes to RxErrorHandler first, then a network-error toast is
                        // shown.
                        super.onError(t);
                        ToastUtils.show(R.string.net_error);
                    }

                    @Override
                    public void onNext(User user) {
                        // Comparing from the constant means a null APIresult takes the resetError
                        // branch instead of throwing.
                        if ("SUCCESS".equals(user.getAPIresult())) {
                            // On success the phone is saved, the view is told, the app navigates
                            // back, and only then does this screen close.
                            GeneralUtils.saveLogin(mRootView.getActivity(), phone);
                            mRootView.loginSuccess();
                            GeneralUtils.backToPage(mRootView.getActivity());
                            mRootView.killMyself();
                        } else {
                            mRootView.resetError();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
