/*
 * Fetches the explanation entry from the model and shows the first item's picture and video in the
 * view, moving the view between its loading, empty and error states. getExplain starts the request
 * off the main thread, delivers results on the main thread and ties the subscription to the view's
 * lifecycle. Errors reach the injected RxErrorHandler first and then the view. onDestroy drops the
 * injected references once the base presenter has torn down.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;
import com.velvovan.waterShow.mvp.contract.VideoExtractExplainContract;
import com.velvovan.waterShow.mvp.model.entity.WaterResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the extraction tutorial (course 15) and drives the view's loading, empty and error states.
 */
@ActivityScope
public class VideoExtractExplainPresenter extends BasePresenter<VideoExtractExplainContract.Model, VideoExtractExplainContract.View> {
    /**
     * Filled by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public VideoExtractExplainPresenter(VideoExtractExplainContract.Model model, VideoExtractExplainContract.View rootView) {
        super(model, rootView);
    }

    public void getExplain() {
        // The first subscribeOn puts the model's work on the io scheduler. The second one only
        // affects the doOnSubscribe above it, so showLoading runs on the main thread before the
        // request starts.
        mModel.getExplain()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WaterResp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to mErrorHandler before the view is
                        // switched to its error state.
                        super.onError(t);
                        mRootView.errorLoading();
                        LogUtils.i(TAG, "onError: getExplain");
                    }

                    @Override
                    public void onNext(WaterResp resp) {
                        List<WaterResp.ListBean> list = resp.getWaterList();
                        // A null or empty list ends in the empty state and returns early, so
                        // hideLoading is not called on this path.
                        if (GeneralUtils.isNullOrZeroSize(list)) {
                            mRootView.emptyLoading();
                            return;
                        }
                        // The activity takes the cover first and the video second.
                        mRootView.setVideoInfo(list.get(0).getImgUrl(), list.get(0).getVideoUrl());
                        // Reached only when the list has at least one entry; entries after index 0
                        // are ignored.
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter no longer refers to the handler,
        // application or loaders once the base teardown has finished.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
