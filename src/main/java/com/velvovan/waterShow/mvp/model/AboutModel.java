/*
 * Model for an about screen that turns calls into Retrofit requests on services obtained from the
 * repository manager. One call asks for the newest app version by app name, and one sends an
 * account logout request as a JSON body. The injected Gson and Application fields are set after
 * construction and cleared when the model is destroyed.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.mvp.contract.AboutContract;
import com.velvovan.waterShow.mvp.model.api.service.CommonService;
import com.velvovan.waterShow.mvp.model.api.service.UserService;
import com.velvovan.waterShow.mvp.model.entity.LogoutAccountResp;
import com.velvovan.waterShow.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class AboutModel extends BaseModel implements AboutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes the app name straight to the service; the returned Observable is cold, so nothing is
     * sent until someone subscribes.
     */
    @Override
    public Observable<User> getNewVersionNo(String appName) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAppNewVersion(appName);
    }


    @Override
    public Observable<LogoutAccountResp> logoutAccount(String APP_Name, String User_Phone) {
        // The key and value arrays are paired by index, so "APP_Name" goes with APP_Name and
        // "User_Phone" with User_Phone; reordering one array without the other would swap the
        // fields.
        String[] key = {"APP_Name", "User_Phone"};
        String[] value = {APP_Name, User_Phone};
        String json = GeneralUtils.getJson(key, value);
        // The JSON string is sent as the raw request body with an application/json media type, not
        // as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).logoutAccount(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
