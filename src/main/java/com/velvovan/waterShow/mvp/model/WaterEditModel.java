/*
 * Activity-scoped model for the water edit screen. It keeps the repository manager through its
 * base class and gets a Gson and an Application by field injection after construction, but makes
 * no data calls of its own.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.WaterEditContract;

import javax.inject.Inject;

@ActivityScope
public class WaterEditModel extends BaseModel implements WaterEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WaterEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references on destroy stops the model holding the Application and Gson
        // after the screen has gone.
        this.mGson = null;
        this.mApplication = null;
    }

}
