/*
 * Backs the membership payment page: getAliPayState passes a server switch to the view, and
 * createOrder posts one JSON order body to the Alipay or WeChat endpoint and reports the reply as
 * a toast. Both requests run on an I/O thread, deliver on the main thread and end with the view's
 * lifecycle, and their failures go to mErrorHandler. The injected fields are set after
 * construction and cleared in onDestroy, so the request methods belong between those two points.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.PayContract;
import com.velvovan.waterShow.mvp.model.entity.AliPayStateResp;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 支付页：读取支付宝开关，在服务器创建支付宝或微信会员订单。代码中没有支付SDK，订单在这里无法支付，
 * 会员只由服务器记录的已支付订单决定，这里不改变会员状态。
 */
@ActivityScope
public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.View> {
    /**
     * Every ErrorHandleSubscriber here is built with this handler, so it must be injected before
     * either request method is called.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Read in createOrder to resolve the pay-unavailable text.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PayPresenter(PayContract.Model model, PayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取支付宝支付开关（state 1 显示支付宝）
     */
    public void getAliPayState() {
        // The lifecycle binding stops delivery once the view is destroyed, so a late reply does
        // not reach a destroyed view.
        mModel.getAliPayState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AliPayStateResp>(mErrorHandler) {
                    @Override
                    public void onNext(AliPayStateResp resp) {
                        LogUtils.i(TAG, "onNext: " + resp);
                        // The state goes to the view unchanged; no value is checked here.
                        mRootView.setAliPayState(resp.getState());
                    }
                });
    }

    /**
     * 创建会员订单，isAliPay为false时创建微信订单
     */
    public void createOrder(boolean isAliPay, String vipTitle, double payPrice) {
        // For example, vipTitle "Year" with payPrice 98.0 yields mark "Year" and price 98.0 as a
        // JSON number, beside the app name and the GeneralUtils username, which is sent as
        // userPhone.
        JsonObject json = new JsonObject();
        json.addProperty("appName", GeneralUtils.getAppName(mRootView.getActivity()));
        json.addProperty("userPhone", GeneralUtils.getUsername(mRootView.getActivity()));
        json.addProperty("mark", vipTitle);
        json.addProperty("price", payPrice);
        // The same body string goes to whichever endpoint isAliPay selects.
        String body = json.toString();
        (isAliPay ? mModel.getAliPayParam(body) : mModel.getWXPayParam(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        // Only payCode 0 with a non-null orderNo gives the unavailable text;
                        // payCode 1, or payCode 0 without an orderNo, shows the server's msg
                        // instead.
                        LogUtils.i(TAG, "onNext: " + resp.getPayCode() + ", " + resp.getOrderNo());
                        // 订单已创建但无法在此支付，不返回RESULT_OK
                        ToastUtils.show(resp.getPayCode() == 0 && resp.getOrderNo() != null
                                ? mApplication.getString(R.string.pay_unavailable) : String.valueOf(resp.getMsg()));
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any use of mApplication or mErrorHandler by this presenter meets null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
