/*
 * Sends login and registration requests. Each method packs its arguments under fixed field names
 * with GeneralUtils.getJson, wraps that string in a body typed application/json, and passes it,
 * along with the loginType or userWay string, to UserService obtained from the repository manager.
 * The Observable is returned without subscribing, which leaves subscription and threading to the
 * caller. Gson and the Application are injected as fields and cleared in onDestroy.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.mvp.contract.OtherLoginContract;
import com.velvovan.waterShow.mvp.model.api.service.UserService;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Model 层，用于请求后台服务,获取对应的数据
 */
@ActivityScope
public class OtherLoginModel extends BaseModel implements OtherLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OtherLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<User> login(String loginType, String account, String pwd) {
        // Keys and values line up by position: User_Phone takes account, and User_Pwd takes the
        // password after it has passed through GeneralUtils.toMd5, so that transformed value is
        // what goes into the body.
        String[] keys = new String[]{"User_Phone", "User_Pwd"};
        String[] values = new String[]{account, GeneralUtils.toMd5(pwd)};
        String json = GeneralUtils.getJson(keys, values);
        LogUtils.i("login", "login");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // mRepositoryManager is inherited from BaseModel; loginType is handed to UserService.login
        // next to the body.
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(loginType,body);
    }

    @Override
    public Observable<Resp> registerAccount(String userWay, String nickName, String account, String pwd) {
        // User_Name, User_Phone and User_Pwd line up by position with nickName, account and pwd.
        String[] keys = new String[]{"User_Name", "User_Phone", "User_Pwd"};
        String[] values = new String[]{nickName, account, pwd};
        String json = GeneralUtils.getJson(keys, values);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        LogUtils.i("Register", "registerAccount");
        // userWay is handed to UserService.registerAccount next to the body.
        return mRepositoryManager.obtainRetrofitService(UserService.class).registerAccount(userWay,body);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the BaseModel teardown and drops both injected references; the request
        // methods use only the inherited repository manager.
        this.mGson = null;
        this.mApplication = null;
    }
}
