/*
 * Runs a feedback screen. Right after creation it loads the current user's earlier feedback and
 * replies into a list adapter. validateCredentials submits new feedback text and reloads the list
 * when the server reports success. Both requests send the stored username and the app name, run on
 * the io scheduler, deliver on the main thread and are bound to the view's lifecycle.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.ToastUtils;
import com.velvovan.waterShow.mvp.contract.FeedbackContract;
import com.velvovan.waterShow.mvp.model.entity.Feedback;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.ui.adapter.FeedbackAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
        super(model, rootView);
        // The activity never asks for the list: load it once onCreate is over (fields injected,
        // views bound).
        new Handler(Looper.getMainLooper()).post(this::getFeedbackList);
    }

    /**
     * Null or empty content only shows a prompt toast and sends nothing. Otherwise the text is
     * submitted with the username and app name.
     */
    public void validateCredentials(String content) {
        if (GeneralUtils.isNullOrZeroLength(content)) {
            ToastUtils.show("请输入反馈内容");
            return;
        }
        Activity activity = mRootView.getActivity();
        mModel.submitFeedback(GeneralUtils.getUsername(activity), content, GeneralUtils.getAppName(activity))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.show(R.string.net_error);
                    }

                    @Override
                    public void onNext(Resp resp) {
                        // A success shows a toast, notifies the view through feedbackSuccess, then
                        // fetches the list again so the new entry appears. Any other state, null
                        // included, only shows a toast.
                        if ("SUCCESS".equals(resp.getState())) {
                            ToastUtils.show("提交成功");
                            mRootView.feedbackSuccess();
                            getFeedbackList();
                        } else {
                            ToastUtils.show("提交失败，请重试");
                        }
                    }
                });
    }

    /**
     * 当前用户的反馈及回复
     */
    private void getFeedbackList() {
        // Guards the first, posted call, which runs later on the main looper and may find no view
        // attached.
        if (mRootView == null) return;
        Activity activity = mRootView.getActivity();
        mModel.getFeedbackResult(GeneralUtils.getUsername(activity), GeneralUtils.getAppName(activity))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Feedback>>(mErrorHandler) {
                    // A new adapter replaces the old one on every load. Errors have no override
                    // here, so they reach only mErrorHandler, with no toast.
                    @Override
                    public void onNext(List<Feedback> list) {
                        mRootView.setAdapter(new FeedbackAdapter(list));
                    }
                });
    }

    /**
     * Releases the injected references after BasePresenter's teardown. A submit or reload after
     * this point would pass a null handler to ErrorHandleSubscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
