/*
 * Model side of the screen. getPhotoWaterList asks the repository manager for the CommonService
 * Retrofit interface and returns its getPhotoWater call unchanged. The request therefore starts
 * only on subscription, and threading is left to the caller.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PhotoWaterModel extends BaseModel implements PhotoWaterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PhotoWaterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PhotoWaterResp> getPhotoWaterList() {
        Observable<PhotoWaterResp> observable = mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getPhotoWater();
        return observable;
    }

    @Override
    public void onDestroy() {
        // The fields are dropped after the base teardown, so the model stops holding the
        // Application and Gson once destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
