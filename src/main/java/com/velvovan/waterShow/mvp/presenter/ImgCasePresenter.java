/*
 * Holds the model and view from its constructor plus four field-injected dependencies, and defines
 * nothing beyond releasing those dependencies in onDestroy.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.waterShow.mvp.contract.ImgCaseContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The image case screen shows its picture by itself, so the presenter has no work of its own.
 */
@ActivityScope
public class ImgCasePresenter extends BasePresenter<ImgCaseContract.Model, ImgCaseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger calls this through ImgCasePresenter_Factory, which sets the injected fields only
     * after it returns.
     */
    @Inject
    public ImgCasePresenter(ImgCaseContract.Model model, ImgCaseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the finished presenter no longer refers to the
        // handler, manager, loader or application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
