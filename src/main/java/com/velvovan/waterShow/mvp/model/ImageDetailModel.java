/*
 * Model for the image detail screen that makes no data calls of its own. It holds the repository
 * manager passed to BaseModel plus an injected Gson and Application, and releases the latter two
 * on destroy.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.ImageDetailContract;

import javax.inject.Inject;

/**
 * 暂无功能
 */
@ActivityScope
public class ImageDetailModel extends BaseModel implements ImageDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ImageDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. Afterwards both injected fields are cleared, so any later
        // use of them sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
