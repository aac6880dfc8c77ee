/*
 * Runs two requests for an about screen. One fetches the latest version string from the model,
 * compares it with the installed version and passes a label to the view. The other is started from
 * a confirm popup and cancels the account, then clears the stored login flag and username. Both
 * requests subscribe on the io scheduler, deliver on the main thread, are composed with
 * RxUtils.bindToLifecycle(mRootView), and route failures through the injected RxErrorHandler. The
 * injected fields are set after construction and cleared in onDestroy, so the request methods
 * belong between those two points.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.BaseSharedPreference;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.RxUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.AboutContract;
import com.velvovan.waterShow.mvp.model.entity.LogoutAccountResp;
import com.velvovan.waterShow.mvp.model.entity.User;
import com.velvovan.waterShow.mvp.ui.widget.MyCustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AboutPresenter extends BasePresenter<AboutContract.Model, AboutContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    @Inject
    public AboutPresenter(AboutContract.Model model, AboutContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 拿到新版本号
     */
    public void requestVersionNo() {
        // Read once and captured by the subscriber for the log line in onNext.
        final String appName = GeneralUtils.getAppName(mRootView.getActivity());


        // The first subscribeOn(io) decides where the request runs; the later subscribeOn(main)
        // makes doOnSubscribe, and so showLoading, run on the main thread. retryWhen resubscribes
        // up to two more times, one second apart, before onError is reached, and doFinally hides
        // the loading view after success, error or disposal.
        mModel.getNewVersionNo(appName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<User>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // Passes the error to mErrorHandler and leaves the version label
                        // unchanged.
                        super.onError(t);

                    }

                    @Override
                    public void onNext(User user) {
                        try {
                            // Any other result leaves the label as it was. A null code or a failed
                            // version lookup throws into the catch below, which only prints the
                            // stack trace.
                            if ("SUCCESS".equals(user.getAPIresult())) {

                                Log.i(TAG, "onNext: " + user.toString());
                                String newVersionCode = user.getCode().getAndroid();
                                String versionName = GeneralUtils.getVersionName(mRootView.getActivity().getBaseContext());

                                LogUtils.i(TAG, "appName: " + appName + "newVersionCode: " + newVersionCode + ", versionName: " + versionName);
                                // The check is exact string equality, not an ordering. With
                                // versionName "1.2.0" and newVersionCode "1.2.0" the view gets the
                                // up-to-date text and true; with "1.3.0" it gets "更新到最新版 v 1.3.0"
                                // and false.
                                if (GeneralUtils.isNotNullOrZeroLength(versionName) && versionName.equals(newVersionCode)) {
                                    mRootView.setNewVersionNO("已是最新版本", true);
                                } else {
                                    mRootView.setNewVersionNO("更新到最新版 v " + newVersionCode, false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    /**
     * Builds and shows a centered popup sized to its content; nothing is sent until the logout
     * button is pressed.
     */
    public void logoutAccountDialog() {
        View inflate = MyCustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        TextView tvHint = inflate.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.cancel_an_account_hint);
        MyCustomPopupWindow.Builder builder = MyCustomPopupWindow.builder();
        // The custom listener does nothing; both buttons are wired afterwards, directly on the
        // inflated view.
        MyCustomPopupWindow mReportMyCustomPopupWindow = builder.contentView(inflate).customListener(contentView -> {
        }).activity(mRootView.getActivity()).gravity(Gravity.CENTER).isWrapHeight(true).isWrapWidth(true).build();
        mReportMyCustomPopupWindow.show(0.5f);
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(v -> mReportMyCustomPopupWindow.dismiss());
        // Starts the request and closes the popup at once without waiting; the outcome is reported
        // later by a toast.
        inflate.findViewById(R.id.btn_logOut).setOnClickListener(view -> {
            logoutAccount();
            mReportMyCustomPopupWindow.dismiss();

        });
    }

    /**
     * 注销接口
     */
    public void logoutAccount() {
        final String appName = GeneralUtils.getAppName(mRootView.getActivity());
        String username = GeneralUtils.getUsername(mRootView.getActivity());
        // Retries once, after three seconds, and shows no loading indicator while the request
        // runs.
        mModel.logoutAccount(appName, username).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LogoutAccountResp>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // After the shared handler runs, a network-error toast is also shown.
                        super.onError(t);
                        ToastUtils.show(R.string.net_error);

                    }

                    @Override
                    public void onNext(LogoutAccountResp resp) {
                        // Success needs a non-null response whose result state equals "SUCCESS".
                        // Anything else shows the retry toast and leaves the stored login
                        // untouched.
                        if (GeneralUtils.isNotNull(resp) && ("SUCCESS").equals(resp.getResultState())) {
                            // Each preference is opened under its own name and key: the login flag
                            // becomes false and the username is saved as null.
                            BaseSharedPreference mBaseSharedPreference = new BaseSharedPreference(mRootView.getActivity(), "isLogin");
                            mBaseSharedPreference.saveBoolean("isLogin", false);

                            BaseSharedPreference mBasePreference = new BaseSharedPreference(mRootView.getActivity(), "username");
                            mBasePreference.saveString("username", null);

                            ToastUtils.show(R.string.account_has_been_canceled);

                        } else {
                            ToastUtils.show(R.string.logout_failed_try_again);

                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base cleanup, so the destroyed presenter no
        // longer keeps them reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
