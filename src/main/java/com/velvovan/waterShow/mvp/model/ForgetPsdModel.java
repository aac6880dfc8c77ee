/*
 * Sends the two network requests for the password-recovery flow of ForgetPsdContract: one that
 * requests a verification code and one that submits a new password. sendCode builds a JSON payload
 * that includes a timestamp, signs it with RSAUtils and sends only the signature through
 * UserService. findPsd posts the phone number and password as a JSON request body. Both methods
 * get their Retrofit service from the repository manager held by BaseModel. onDestroy drops the
 * injected Gson and Application references after the base cleanup.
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
import com.velvovan.waterShow.mvp.contract.ForgetPsdContract;
import com.velvovan.waterShow.mvp.model.api.service.UserService;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ForgetPsdModel extends BaseModel implements ForgetPsdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPsdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> sendCode(String name, String phone) {
        // Keys and values are paired by position in the two arrays. The timestamp is the current
        // time in epoch milliseconds, so every call produces a different payload and therefore a
        // different signature.
        String json = GeneralUtils.getJson(new String[]{"appname", "mobile", "timestamp"}, new String[]{name, phone, System.currentTimeMillis() + ""});
        // The raw JSON never leaves this method; only its signature is logged and sent.
        String sign = RSAUtils.getSign(json);
        LogUtils.i("Register", "sendCode: " + sign);
        return mRepositoryManager.obtainRetrofitService(UserService.class).newSendCode(sign);
    }

    @Override
    public Observable<Resp> findPsd(String phone, String pas) {
        // Unlike sendCode, this payload is neither timestamped nor signed, and the password is
        // sent exactly as the caller supplies it.
        String json = GeneralUtils.getJson(new String[]{"User_Phone", "User_Pwd"}, new String[]{phone, pas});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // The first argument is a fixed string literal here, whereas sendCode takes the app name
        // from its caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).findPsd("微商视频制作", body);
    }
}
