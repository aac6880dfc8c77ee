/*
 * Supplies the save-image screen's model. getVipTime gets a CommonService proxy from the
 * repository manager and returns that service's Observable, and teardown releases the injected
 * references.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.SaveImageContract;
import com.velvovan.waterShow.mvp.model.api.service.CommonService;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SaveImageModel extends BaseModel implements SaveImageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SaveImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> getVipTime(String userID, String token) {
        // Passes userID and token through unchanged. This is the same call that
        // PayMonthModel.getVipTime makes, and the returned Observable is handed back unsubscribed
        // for the caller to subscribe to.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVipTime(userID, token);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then nulls both injected fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
