/*
 * Model for the image output screen whose one data call asks CommonService for a user's VIP time.
 * The Retrofit service comes from the repository manager held by BaseModel, and the injected Gson
 * and Application are cleared on destroy.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.ImageOutContract;
import com.velvovan.waterShow.mvp.model.api.service.CommonService;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ImageOutModel extends BaseModel implements ImageOutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ImageOutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first, then the injected fields are nulled. getVipTime relies
        // only on mRepositoryManager, not on these fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> getVipTime(String userKey, String userId) {
        // The service is looked up on each call and its Observable is returned as is, with no
        // scheduler or mapping applied here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVipTime(userKey, userId);
    }
}
