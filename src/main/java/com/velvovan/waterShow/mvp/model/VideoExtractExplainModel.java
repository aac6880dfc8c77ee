/*
 * Activity-scoped model whose single data call, getExplain, calls
 * UserService.getVideoExtractExplain with a fixed argument and returns that Observable without
 * subscribing. The repository manager is the only dependency the call uses; the injected Gson and
 * Application are nulled in onDestroy.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.VideoExtractExplainContract;
import com.velvovan.waterShow.mvp.model.api.service.UserService;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VideoExtractExplainModel extends BaseModel implements VideoExtractExplainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoExtractExplainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<WaterResp> getExplain() {
        // The argument is a hard-coded "15", not a parameter, so every call sends the same
        // request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoExtractExplain("15");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
