/*
 * Requests payment data. getWXPayParam and getAliPayParam each wrap a caller-built string in an
 * application/json body and pass it to UserService from the repository manager, while
 * getAliPayState calls UserService with no arguments. Each method returns the service Observable
 * without subscribing. Gson and the Application are injected as fields and cleared in onDestroy.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.PayContract;
import com.velvovan.waterShow.mvp.model.api.service.UserService;
import com.velvovan.waterShow.mvp.model.entity.AliPayStateResp;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Model 层，用于请求后台服务,获取对应的数据
 */
@ActivityScope
public class PayModel extends BaseModel implements PayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the BaseModel teardown; the payment methods use only the inherited repository
        // manager, not these fields.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> getWXPayParam(String json) {
        // The string is sent as given and is neither parsed nor checked here, so the caller must
        // build the JSON text the service expects.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getWXPayInfo(body);
    }

    @Override
    public Observable<Resp> getAliPayParam(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // Same body handling as the WX request, sent to getAliPayInfo instead.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAliPayInfo(body);
    }

    @Override
    public Observable<AliPayStateResp> getAliPayState() {
        // No body is built; the call takes no arguments, so nothing from the earlier payment
        // requests is passed to it from here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAliPayState();
    }


}
