/*
 * Presenter that holds four injected services and has no behaviour of its own beyond construction
 * and cleanup. onDestroy runs the base cleanup first and then clears every injected field.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.waterShow.mvp.contract.VideoCaseContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VideoCasePresenter extends BasePresenter<VideoCaseContract.Model, VideoCaseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public VideoCasePresenter(VideoCaseContract.Model model, VideoCaseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the services after super.onDestroy lets them be collected even while this
        // presenter object is still referenced.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
