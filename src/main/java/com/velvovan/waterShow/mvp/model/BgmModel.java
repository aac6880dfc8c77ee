/*
 * Model for a background-music screen that gets the music listing from the common service as a
 * Music observable. It also holds an injected Gson and Application, which it releases on destroy.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.BgmContract;
import com.velvovan.waterShow.mvp.model.api.service.CommonService;
import com.velvovan.waterShow.mvp.model.entity.Music;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BgmModel extends BaseModel implements BgmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BgmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Music> getMusic() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMusic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
