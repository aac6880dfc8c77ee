/*
 * Model for a quick sign-in screen that builds JSON request bodies for login and account
 * registration and sends them through UserService. Each body comes from parallel key and value
 * arrays turned into a JSON string by GeneralUtils.getJson and wrapped as application/json. The
 * token travels as its own argument to the service call rather than inside the body.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.mvp.contract.FastLoginContract;
import com.velvovan.waterShow.mvp.model.api.service.UserService;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class FastLoginModel extends BaseModel implements FastLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FastLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<User> login(String token, String phone, String password) {
        // Keys and values are matched by position, so "User_Phone" takes phone and "User_Pwd"
        // takes the transformed password; both arrays must keep the same order and length.
        String[] key = {"User_Phone", "User_Pwd"};
        String[] value = {phone, GeneralUtils.toMd5(password)};
        String json = GeneralUtils.getJson(key, value);
        LogUtils.i("login", "login: " + phone);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(token, body);
    }

    @Override
    public Observable<Resp> registerAccount(String token, String User_Name, String User_Phone, String User_Pwd) {
        // The three keys line up by index with the three values, so changing one array means
        // changing the other in the same position.
        String[] key = {"User_Name", "User_Phone", "User_Pwd"};
        String[] value = {"", User_Phone, User_Pwd};
        String json = GeneralUtils.getJson(key, value);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        LogUtils.i("Register","registerAccount: "+User_Phone);
        // The token is passed separately from the JSON body, as in login.
        return mRepositoryManager.obtainRetrofitService(UserService.class).registerAccount(token, body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
