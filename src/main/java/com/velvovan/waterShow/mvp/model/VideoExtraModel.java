/*
 * Activity-scoped model that turns each VideoExtraContract.Model call into a Retrofit request. The
 * repository manager supplies CommonService or UserService, and each method returns the service's
 * Observable, leaving subscription and threading to the caller. Only getExtraVideoKey changes its
 * input, sending the upper-cased result of MD5.getMD5 on the fragment; the other methods forward
 * their arguments unchanged. The injected Gson and Application are not read by these methods and
 * are cleared in onDestroy.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.app.utils.MD5;
import com.velvovan.waterShow.mvp.contract.VideoExtraContract;
import com.velvovan.waterShow.mvp.model.api.service.CommonService;
import com.velvovan.waterShow.mvp.model.api.service.UserService;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.Resp2;
import com.velvovan.waterShow.mvp.model.entity.VideoExtractResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VideoExtraModel extends BaseModel implements VideoExtraContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoExtraModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp2> getExtraVideoKey(String fragment) {
        // Logs the same expression the request sends below, so the log line shows the key actually
        // passed to getExtraVideoKey.
        LogUtils.i("VideoEx", "getExtraVideoKey: " + MD5.getMD5(fragment).toUpperCase());
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getExtraVideoKey(MD5.getMD5(fragment).toUpperCase());
    }

    @Override
    public Observable<Resp2> addVideoExtraCount(String uuid, String channelId) {
        // uuid and channelId go to CommonService in this order, with no checks; null or empty
        // values are passed through.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addVideoExtraCount(uuid, channelId);
    }

    @Override
    public Observable<VideoExtractResp> extraVideo(String fragment, String source, String channelName, String extractType) {
        // The only method here that uses UserService instead of CommonService; all four strings
        // are forwarded as given.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getIiiLabVideoDownloadURL(fragment, source, channelName, extractType);
    }

    @Override
    public Observable<Resp> getPlatformList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPlatformList();
    }

    @Override
    public Observable<Resp> getVipTime(String type, String current_name) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVipTime(type, current_name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
