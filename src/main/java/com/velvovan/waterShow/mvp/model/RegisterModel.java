/*
 * Builds the registration requests through UserService. sendCode packs the app name, mobile number
 * and current time into a JSON string, runs it through RSAUtils.getSign and sends the result.
 * registerAccount sends a JSON request body along with the name argument.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.RSAUtils;
import com.velvovan.waterShow.mvp.contract.RegisterContract;
import com.velvovan.waterShow.mvp.model.api.service.UserService;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> sendCode(String appName, String mobile) {
        long currentTime = System.currentTimeMillis();
        // Each key sits at the same index as its value, so reordering one array without the other
        // pairs the wrong value with a key. The timestamp is sent as a string; for example, a
        // currentTime of 42 becomes "42".
        String[] key = new String[]{"appname", "mobile", "timestamp"};
        String[] values = new String[]{appName, mobile, "" + currentTime};
        String json = GeneralUtils.getJson(key, values);
        // Only the string returned by getSign is logged and passed to newSendCode; the unsigned
        // JSON is not sent by this method.
        String data = RSAUtils.getSign(json);
        LogUtils.i("Register", "sendCode: " + data);
        return mRepositoryManager.obtainRetrofitService(UserService.class).newSendCode(data);
    }

    @Override
    public Observable<Resp> registerAccount(String name, String username, String phone, String pwd) {
        // Keys and values again line up by position, so the three entries must be changed
        // together.
        String[] key = new String[]{"User_Name", "User_Phone", "User_Pwd"};
        String[] values = new String[]{"", phone, pwd};
        String json = GeneralUtils.getJson(key, values);
        // The JSON goes out as a raw request body with content type application/json, unlike
        // sendCode, which sends a signed string.
        MediaType parse = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(parse, json);
        LogUtils.i("Register", "registerAccount");
        return mRepositoryManager.obtainRetrofitService(UserService.class).registerAccount(name, requestBody);


    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the injected fields read null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
