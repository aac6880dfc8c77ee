/*
 * Activity-scoped model implementing VideoEditContract.Model; it takes the repository manager in
 * its constructor, receives Gson and Application by field injection, and declares no request
 * methods.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.VideoEditContract;

import javax.inject.Inject;

@ActivityScope
public class VideoEditModel extends BaseModel implements VideoEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then both injected references are dropped so the destroyed model no
        // longer holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
