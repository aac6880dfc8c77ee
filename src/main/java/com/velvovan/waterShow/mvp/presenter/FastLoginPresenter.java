/*
 * Drives a one-tap sign-up screen. getPhoneNumber asks for phone-state permission and writes the
 * device's line number, or a failure message, into the view's text view. registerAccount later
 * reads that same text as the account phone and registers it with the given channel and password.
 * On success it chains into login, which stores the phone as the signed-in user and closes the
 * screen. Both network calls run on the io scheduler, deliver on the main thread and end with the
 * view's lifecycle.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.FastLoginContract;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FastLoginPresenter extends BasePresenter<FastLoginContract.Model, FastLoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FastLoginPresenter(FastLoginContract.Model model, FastLoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 读取本机号码填入tv_phone；失败时填入FastLoginActivity比较的文字
     */
    public void getPhoneNumber() {
        // READ_PHONE_NUMBERS exists only from Android O (API 26), so it is added to the request
        // only on those versions.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS}
                : new String[]{Manifest.permission.READ_PHONE_STATE};
        mRootView.getRxPermissions().request(permissions)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(granted -> {
                    String number = null;
                    if (granted) {
                        TelephonyManager tm = (TelephonyManager) mRootView.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                        number = tm.getLine1Number();
                    }
                    // getLine1Number may return null or an empty string; both show the failure
                    // text. Otherwise a leading +86 is dropped, e.g. "+8613800000000" is shown as
                    // "13800000000".
                    if (GeneralUtils.isNullOrZeroLength(number)) {
                        mRootView.getTextView().setText("获取本机号码失败");
                    } else {
                        // 账号按11位手机号保存，去掉国家码
                        mRootView.getTextView().setText(number.startsWith("+86") ? number.substring(3) : number);
                    }
                });
    }

    /**
     * 用本机号码和随机密码注册，成功后登录
     */
    public void registerAccount(String ch, String password) {
        // The phone is taken from the text view, so whatever getPhoneNumber wrote there, including
        // its failure text, is what gets registered.
        String phone = mRootView.getTextView().getText().toString();
        String app = GeneralUtils.getAppName(mRootView.getActivity());
        // The request runs on the io scheduler, the subscribeOn nearest the source. The result is
        // observed on the main thread, where the toasts and the chained login run. The lifecycle
        // binding drops the result once the view ends.
        mModel.registerAccount(app, ch, phone, password)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.show(R.string.net_error);
                    }

                    @Override
                    public void onNext(Resp resp) {
                        // Putting the literal on the left means a null createState falls through
                        // to the generic failure toast instead of throwing. Only SUCCESS continues
                        // to login, with the same app, phone and password.
                        if ("SUCCESS".equals(resp.getCreateState())) {
                            login(app, phone, password);
                        } else if ("Account Exist".equals(resp.getCreateState())) {
                            ToastUtils.show("手机号已注册，请通过短信验证码登录");
                        } else {
                            ToastUtils.show("注册失败，请重试");
                        }
                    }
                });
    }

    /**
     * Signs in with the credentials that registration just accepted. It is reached only from a
     * SUCCESS registration.
     */
    private void login(String app, String phone, String password) {
        mModel.login(app, phone, password)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<User>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.show(R.string.net_error);
                    }

                    @Override
                    public void onNext(User user) {
                        // The login is saved before navigating back and finishing the activity, so
                        // it is stored even though the view is torn down right after. Any other
                        // APIresult, null included, only shows a toast.
                        if ("SUCCESS".equals(user.getAPIresult())) {
                            GeneralUtils.saveLogin(mRootView.getActivity(), phone);
                            ToastUtils.show("登录成功");
                            GeneralUtils.backToPage(mRootView.getActivity());
                            mRootView.killMyself();
                        } else {
                            ToastUtils.show("登录失败，请重试");
                        }
                    }
                });
    }

    /**
     * Clears the injected references after BasePresenter's own teardown. A request started after
     * this would hand a null handler to ErrorHandleSubscriber, so nothing should call in
     * afterwards.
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
