/*
 * Drives the VIP purchase screen. getVipTime fetches the user's remaining VIP time by app name and
 * username, shows a lifetime or day-count status when days are positive, and then always loads the
 * price list through setVipData(false). setVipData marks every price entry with the given flag and
 * fills a lazily created adapter. Tapping an entry opens the payment screen with that entry's
 * price and title. Both requests run on the io scheduler, report on the main thread, and are tied
 * to the view's lifecycle.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.mvp.contract.PayMonthContract;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.VipPriceResp;
import com.velvovan.waterShow.mvp.ui.adapter.PayMonthAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PayMonthPresenter extends BasePresenter<PayMonthContract.Model, PayMonthContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * vipPriceList is the same list instance the adapter displays, so refreshing it in place
     * updates the screen. Both are null until the first non-empty price response.
     */
    private PayMonthAdapter mAdapter;
    private List<VipPriceResp.ListBean> vipPriceList;

    @Inject
    public PayMonthPresenter(PayMonthContract.Model model, PayMonthContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs its body only once. Later calls return at once, so the click listener and setAdapter
     * are not repeated.
     */
    private void initAdapter(){
        if (mAdapter==null){
            vipPriceList=new ArrayList<>();
            mAdapter = new PayMonthAdapter(vipPriceList);
            mAdapter.setOnItemClickListener((view, viewType, data, position) -> {
                VipPriceResp.ListBean listBean = (VipPriceResp.ListBean) data;
                // The price comes as a string and must parse as a decimal number. Request code 100
                // sends the payment result back to the calling activity.
                Double price = Double.parseDouble(listBean.getPrice());
                ARouter.getInstance()
                    .build("/mine/pay")
                    .withDouble("payPrice",price)
                    .withString("vipTitle", listBean.getMark())
                    .navigation(mRootView.getActivity(), 100);
            });
            mRootView.setAdapter(mAdapter);
        }
    }

    public void getVipTime() {
        String appName = GeneralUtils.getAppName(mRootView.getActivity());
        String userPhone = GeneralUtils.getUsername(mRootView.getActivity());
        LogUtils.i(TAG, "getVipTime: "+appName+", "+userPhone);
        // subscribeOn(io) is nearest the source, so the request runs on an io thread. Results
        // arrive on the main thread, and the stream ends with the view's lifecycle.
        mModel.getVipTime(appName, userPhone)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.i(TAG, "onError: getVipTime");
                    }

                    @Override
                    public void onNext(Resp resp) {
                        LogUtils.i(TAG, "onNext:  " + resp.getDay()+", "+resp.getUserPhone());
                        // The day field must be a decimal integer string. A value of 0 or less
                        // leaves the VIP status unchanged.
                        int day = Integer.parseInt(resp.getDay());
                        if (day > 0) {
                            String vipTime;
                            //终身VIP
                            if ("终身VIP".equals(resp.getMark())){
                                vipTime = mApplication.getString(R.string.vip_forever);
                            }else{
                                vipTime = String.format(mApplication.getString(R.string.vip_day), ""+day);
                            }
                            mRootView.setVipStatus(vipTime,true);
                        }
                        // The price list loads only after a successful status response and always
                        // with isVip false. A failed status request therefore also leaves the
                        // prices unloaded.
                        setVipData(false);

                    }
                });
    }

    public void setVipData(boolean isVip){
        String appName = GeneralUtils.getAppName(mRootView.getActivity());
        mModel.vipPrice(appName)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<VipPriceResp>(mErrorHandler) {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    LogUtils.i(TAG, "onError: setVipData");
                }

                @Override
                public void onNext(VipPriceResp resp) {
                    LogUtils.i(TAG, "onNext: "+resp.toString());
                    List<VipPriceResp.ListBean> list = resp.getVipPriceList();
                    // A null or empty list returns early, keeping whatever entries are already
                    // shown.
                    if (GeneralUtils.isNullOrZeroSize(list))
                        return;
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setVip(isVip);
                    }
                    // The adapter is created here, just before the first fill, so there is no
                    // adapter until prices arrive.
                    initAdapter();
                    // Clearing and refilling the shared list, rather than replacing it, keeps the
                    // adapter's reference valid before it is notified.
                    vipPriceList.clear();
                    vipPriceList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released after the base class cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
