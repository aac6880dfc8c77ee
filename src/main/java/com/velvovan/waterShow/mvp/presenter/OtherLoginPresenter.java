/*
 * Turns a third-party sign-in into an app login. otherLogin starts ThirdPartySignIn, and its
 * success callback hands openId and nickname to registerAndLogin. registerAndLogin registers the
 * account and then logs in with the same openId and platform. A SUCCESS result saves the login and
 * notifies the view; any other outcome shows a toast. onDestroy releases the injected references.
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
import com.velvovan.waterShow.mvp.contract.OtherLoginContract;
import com.velvovan.waterShow.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import signin.ThirdPartySignIn;

@ActivityScope
public class OtherLoginPresenter extends BasePresenter<OtherLoginContract.Model, OtherLoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OtherLoginPresenter(OtherLoginContract.Model model, OtherLoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 第三方登录：登录服务交来身份后注册（已存在也可），再以openId和平台登录
     */
    public void otherLogin() {
        ThirdPartySignIn.signIn(new ThirdPartySignIn.Callback() {
            @Override
            public void onSuccess(String openId, String nickname, String iconUrl) {
                // The platform is always ThirdPartySignIn.PLATFORM, so every account created here
                // carries the same platform string.
                registerAndLogin(openId, nickname, ThirdPartySignIn.PLATFORM);
            }

            @Override
            public void onCancel() {
                // Cancelling only shows a toast; neither register nor login is called.
                ToastUtils.show(R.string.other_login_cancel);
            }
        });
    }

    private void registerAndLogin(String openId, String nickname, String platform) {
        // concatMap starts login only after registerAccount emits, and it ignores that response. A
        // register reply for an existing account still leads to login, while a register error
        // skips login and goes straight to onError.
        String app = GeneralUtils.getAppName(mRootView.getActivity());
        // OtherLoginModel sends the openId as the account and the platform as its password
        mModel.registerAccount(app, nickname, openId, platform)
                .concatMap(resp -> mModel.login(app, openId, platform))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<User>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // mErrorHandler handles the failure first, and then the user also sees the
                        // net_error toast.
                        super.onError(t);
                        ToastUtils.show(R.string.net_error);
                    }

                    @Override
                    public void onNext(User user) {
                        // Only the exact string SUCCESS counts; a null or any other APIresult
                        // shows the failure toast and saves nothing.
                        if ("SUCCESS".equals(user.getAPIresult())) {
                            // The openId is saved as the logged-in account, the same value sent as
                            // the account to register and login.
                            GeneralUtils.saveLogin(mRootView.getActivity(), openId);
                            mRootView.loginSuccess();
                        } else {
                            ToastUtils.show(R.string.other_login_fail);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown; the subscription above is bound to the view's
        // lifecycle, so its callbacks should not arrive after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
