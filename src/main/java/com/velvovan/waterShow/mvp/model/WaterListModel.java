/*
 * Activity-scoped model for the water list screen. getWaterAll gets CommonService from the
 * repository manager and returns its request for the full water list, the same call WaterLibModel
 * makes. The Gson and Application fields are filled by field injection after construction and set
 * to null in onDestroy.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.WaterListContract;
import com.velvovan.waterShow.mvp.model.api.service.CommonService;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WaterListModel extends BaseModel implements WaterListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WaterListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references lets the Application and Gson be released from this model once
        // the screen is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<WaterResp> getWaterAll() {
        // The Observable is cold: the request goes out only on subscribe, and errors reach the
        // subscriber's error callback.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWaterAll();
    }
}
