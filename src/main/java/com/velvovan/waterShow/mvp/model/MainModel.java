/*
 * Reports usage statistics and fetches an ad switch through CommonService. Each of the four
 * request methods obtains the service from the repository manager held by BaseModel and returns
 * its Observable unchanged, leaving subscription and threading to the caller. Gson and Application
 * are injected fields cleared in onDestroy.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.MainContract;
import com.velvovan.waterShow.mvp.model.api.service.CommonService;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> setStatics(String userKey, String m, String getTime) {
        // The three arguments pass straight through to the service in the order received.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setStatics(userKey, m, getTime);
    }

    @Override
    public Observable<Resp> firstOpenStatics(String userKey, String mac, String version) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).firstOpenStatics(userKey, mac, version);
    }

    @Override
    public Observable<Resp> todayFirstOpenStatics(String userKey, String mac) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).todayFirstOpenStatics(userKey, mac);
    }

    @Override
    public Observable<Resp> adSwitch(String condition) {
        // Only condition varies. The service's other two arguments are always the literal "1", so
        // callers cannot pass other values through this method.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).advSwitch(condition, "1", "1");
    }
}
