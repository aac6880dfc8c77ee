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
    public Observable<Resp> submitFeedback(String token, String User_Phone, String User_Feedback_Content) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .submitFeedback(token, User_Phone, "Android", User_Feedback_Content);
    }

    @Override
    public Observable<List<Feedback>> getFeedbackResult(String token, String User_Phone) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFeedbackResult(token, User_Phone);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
