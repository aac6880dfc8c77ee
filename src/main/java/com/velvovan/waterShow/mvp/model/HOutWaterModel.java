/*
 * Provides three read-only requests for HOutWaterContract: the video case list, the image case
 * list and the banner. Each method asks the repository manager for a CommonService Retrofit
 * service and returns that service's Observable unchanged. The three calls are independent, so
 * they can be made in any order. The injected Gson and Application fields are not read here and
 * are cleared in onDestroy.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.HOutWaterContract;
import com.velvovan.waterShow.mvp.model.api.service.CommonService;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HOutWaterModel extends BaseModel implements HOutWaterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HOutWaterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<WaterResp> getVideoCase() {
        // Only the Observable is returned here; the request is made when the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCase();
    }

    @Override
    public Observable<WaterResp> getImgCase() {
        // Uses the same service as getVideoCase but a different endpoint method, and the response
        // is mapped to the same WaterResp type.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getImgCase();
    }

    @Override
    public Observable<WaterResp> getBanner() {
        // The banner shares the WaterResp response type with both case lists.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
