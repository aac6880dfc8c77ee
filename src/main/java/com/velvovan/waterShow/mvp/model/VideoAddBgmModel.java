/*
 * Activity-scoped model with no data methods of its own. It holds the base class's repository
 * manager plus injected Gson and Application, and it lets go of both fields when destroyed.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.VideoAddBgmContract;

import javax.inject.Inject;

@ActivityScope
public class VideoAddBgmModel extends BaseModel implements VideoAddBgmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoAddBgmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected fields are nulled so the Application is no
        // longer referenced.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
