/*
 * A model for HMineContract that makes no requests of its own. It holds only the repository
 * manager passed to BaseModel and the injected Gson and Application references, and onDestroy
 * clears those references after the base cleanup has run.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.HMineContract;

import javax.inject.Inject;

@ActivityScope
public class HMineModel extends BaseModel implements HMineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HMineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
