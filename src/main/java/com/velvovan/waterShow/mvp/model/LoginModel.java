/*
 * Sends a login request. login builds a JSON body from the phone number and the toMd5 result of
 * the password, then posts it with the user key through a UserService obtained from the repository
 * manager. Gson and Application are injected as fields and cleared in onDestroy.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.mvp.contract.LoginContract;
import com.velvovan.waterShow.mvp.model.api.service.UserService;
import com.velvovan.waterShow.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<User> login(String userKey, String userPhone, String pwd) {

        // Keys and values are given in matching order, so User_Phone pairs with userPhone and
        // User_Pwd with GeneralUtils.toMd5(pwd). The raw pwd is not placed in the body.
        String strJson = GeneralUtils.getJson(new String[]{"User_Phone", "User_Pwd"}, new String[]{userPhone, GeneralUtils.toMd5(pwd)});
        //创建json类型参数对象
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), strJson);
        // The service's Observable is returned unchanged, leaving subscription and threading to
        // the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(userKey, json);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
