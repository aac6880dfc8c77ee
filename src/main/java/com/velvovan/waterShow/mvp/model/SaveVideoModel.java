/*
 * Activity-scoped model that requests VIP time through the repository manager's CommonService and
 * releases its injected Gson and Application when it is destroyed.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.SaveVideoContract;
import com.velvovan.waterShow.mvp.model.api.service.CommonService;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SaveVideoModel extends BaseModel implements SaveVideoContract.Model {
    /**
     * These fields are set only after the constructor returns, so they are still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SaveVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> getVipTime(String userName, String verifyType) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVipTime(userName, verifyType);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
