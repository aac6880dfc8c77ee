/*
 * Activity-scoped model implementing WaterDetailContract.Model; it takes the repository manager in
 * its constructor, gets Gson and Application by field injection, and adds no data methods of its
 * own.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.WaterDetailContract;

import javax.inject.Inject;

@ActivityScope
public class WaterDetailModel extends BaseModel implements WaterDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WaterDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The BaseModel teardown runs first, then both injected fields are cleared so the model
        // stops referencing the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
