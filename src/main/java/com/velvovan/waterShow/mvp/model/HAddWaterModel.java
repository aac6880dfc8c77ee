/*
 * Provides the data call for HAddWaterContract. getRecommendList asks the repository manager for a
 * CommonService Retrofit service and returns its getRecommend Observable unchanged. The injected
 * Gson and Application fields are not read by any method in this class; onDestroy clears them
 * after the base cleanup.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.HAddWaterContract;
import com.velvovan.waterShow.mvp.model.api.service.CommonService;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HAddWaterModel extends BaseModel implements HAddWaterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HAddWaterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<WaterResp> getRecommendList() {
        // The Observable is returned without subscribing to it, so the request is left to the
        // caller's subscription along with its threading and error handling.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecommend();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
