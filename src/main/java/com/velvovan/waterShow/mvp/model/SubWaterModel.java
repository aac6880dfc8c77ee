/*
 * Activity-scoped model with no data methods of its own. It keeps the base class's repository
 * manager and injected Gson and Application, and it releases both fields on destroy.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.SubWaterContract;

import javax.inject.Inject;

@ActivityScope
public class SubWaterModel extends BaseModel implements SubWaterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SubWaterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
