/*
 * Fetches the common questions and turns the reply into one of three view states. The request runs
 * on an I/O thread, is retried once on failure, and delivers on the main thread until the view's
 * lifecycle ends. The injected fields are filled after construction and cleared in onDestroy.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.mvp.contract.QuestionContract;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.ui.adapter.QuestionAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class QuestionPresenter extends BasePresenter<QuestionContract.Model, QuestionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public QuestionPresenter(QuestionContract.Model model, QuestionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 常见问题：有数据显示列表，无数据显示空布局，失败显示错误布局
     */
    public void getQuestion() {
        mModel.getQuestion()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after the base handler has reported the failure, and switches the
                        // page to its error layout.
                        mRootView.errorLoading();
                    }

                    @Override
                    public void onNext(Resp resp) {
                        // A list that is null or has zero size takes the empty branch, so the
                        // adapter is built only with at least one item.
                        if (GeneralUtils.isNullOrZeroSize(resp.getList())) {
                            mRootView.emptyLoading();
                        } else {
                            // Each reply builds a fresh adapter around the list from the response.
                            mRootView.setAdapter(new QuestionAdapter(resp.getList()));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No request should be started after this point, since the subscriber needs mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
