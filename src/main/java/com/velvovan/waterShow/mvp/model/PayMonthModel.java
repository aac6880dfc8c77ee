/*
 * Supplies the data layer for paying by the month. Each request method fetches a CommonService
 * proxy from the injected repository manager and returns that service's Observable without
 * subscribing, so threading and subscription are left to the caller.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.mvp.contract.PayMonthContract;
import com.velvovan.waterShow.mvp.model.api.service.CommonService;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.VipPriceResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PayMonthModel extends BaseModel implements PayMonthContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayMonthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VipPriceResp> vipPrice(String vipType) {
        // The Observable is only built here, and the log line runs at call time, before any
        // request goes out. The second argument is always the fixed string "1.1".
        Observable<VipPriceResp> observable = mRepositoryManager.obtainRetrofitService(CommonService.class).vipPrice(vipType, "1.1");
        LogUtils.i("Pay", "vipPrice: " + vipType);
        return observable;
    }

    @Override
    public Observable<Resp> getVipTime(String userID, String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVipTime(userID, token);
    }

    /**
     * Runs the base teardown first, then drops the injected Gson and Application, so any later
     * read of these fields gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
