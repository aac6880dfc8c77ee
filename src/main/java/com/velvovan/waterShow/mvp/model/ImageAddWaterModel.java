/*
 * Provides two network calls for ImageAddWaterContract: the sticker list, and a VIP time request
 * made with a type and a goods id. Both methods obtain a CommonService Retrofit service from the
 * repository manager and return its Observable without transforming it. The injected Gson and
 * Application fields are not used by these calls; onDestroy drops them after the base cleanup.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.ImageAddWaterContract;
import com.velvovan.waterShow.mvp.model.api.service.CommonService;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.StickerResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ImageAddWaterModel extends BaseModel implements ImageAddWaterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ImageAddWaterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StickerResp> getStickerList() {
        // Takes no arguments, so the same request is made on every call; the response is parsed as
        // StickerResp.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getStickerList();
    }

    @Override
    public Observable<Resp> getVipTime(String type, String goods_id) {
        // Both strings are forwarded to the service unchanged and in the same order, with no
        // validation or null check.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVipTime(type,goods_id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
