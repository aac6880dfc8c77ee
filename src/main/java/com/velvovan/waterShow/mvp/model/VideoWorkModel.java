/*
 * Activity-scoped model implementing VideoWorkContract.Model; it keeps the constructor-supplied
 * repository manager, receives Gson and Application through field injection, and defines no
 * request methods.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.VideoWorkContract;

import javax.inject.Inject;

@ActivityScope
public class VideoWorkModel extends BaseModel implements VideoWorkContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoWorkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before both injected fields are set to null, releasing the Application
        // reference.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
