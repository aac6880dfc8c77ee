/*
 * Activity-scoped model for the water library screen that fetches the full water list. getWaterAll
 * obtains the CommonService Retrofit interface from the repository manager and returns its
 * request. The Gson and Application fields are set by field injection and cleared in onDestroy.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.WaterLibContract;
import com.velvovan.waterShow.mvp.model.api.service.CommonService;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WaterLibModel extends BaseModel implements WaterLibContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WaterLibModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<WaterResp> getWaterAll() {
        // Nothing is sent here. The returned Observable runs the GET when a caller subscribes, and
        // network or parse failures reach the subscriber through its error path.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWaterAll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields on destroy drops the model's hold on the Application and Gson once
        // the screen ends.
        this.mGson = null;
        this.mApplication = null;
    }

}
