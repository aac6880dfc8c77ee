/*
 * Supplies the question screen's model. getQuestion asks the repository manager for a
 * CommonService proxy and returns that service's getProblem Observable, and teardown clears the
 * injected references.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.waterShow.mvp.contract.QuestionContract;
import com.velvovan.waterShow.mvp.model.api.service.CommonService;
import com.velvovan.waterShow.mvp.model.entity.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QuestionModel extends BaseModel implements QuestionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<Resp> getQuestion() {
        // Takes no arguments and passes none to getProblem. The returned Observable is handed back
        // unsubscribed for the caller to subscribe to.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProblem();
    }

    /**
     * Both injected fields are null after this call, once the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
