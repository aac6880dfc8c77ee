/*
 * Model for a feedback screen that sends a feedback message and fetches earlier feedback for a
 * user and app, both through UserService. Each method returns the service's observable unchanged,
 * so a request runs only on subscription. The injected Gson and Application are held until destroy
 * and then cleared.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.FeedbackContract;
import com.velvovan.waterShow.mvp.model.api.service.UserService;
import com.velvovan.waterShow.mvp.model.entity.Feedback;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> submitFeedback(String userId, String content, String appName) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .submitFeedback(content, userId, "Android", appName);
    }

    @Override
    public Observable<List<Feedback>> getFeedbackResult(String userId, String appName) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFeedbackResult(userId, appName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
