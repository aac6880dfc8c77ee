/*
 * Activity-scoped model with no data methods of its own. It holds the base class's repository
 * manager and injected Gson and Application, and it clears both fields when destroyed.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.VideoAddWaterContract;

import javax.inject.Inject;

@ActivityScope
public class VideoAddWaterModel extends BaseModel implements VideoAddWaterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoAddWaterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected fields are nulled so the model stops holding
        // the Application.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
