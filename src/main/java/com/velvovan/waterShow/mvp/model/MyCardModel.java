/*
 * Model behind MyCardContract: the constructor hands the repository manager to BaseModel, Gson and
 * the Application arrive later by field injection, and onDestroy is the only method it overrides.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.MyCardContract;

import javax.inject.Inject;

/**
 * Model 层，用于请求后台服务,获取对应的数据
 */
@ActivityScope
public class MyCardModel extends BaseModel implements MyCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the BaseModel teardown and drops both injected references, so any use of
        // these fields after destroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
