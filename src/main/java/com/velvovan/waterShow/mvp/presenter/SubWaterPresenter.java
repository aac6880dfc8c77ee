/*
 * Presenter for the sub-water screen. It holds the injected error handler, application, image
 * loader and app manager alongside the model and view passed to the base class. Its only behaviour
 * is clearing those four references in onDestroy after the base teardown.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.waterShow.mvp.contract.SubWaterContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SubWaterPresenter extends BasePresenter<SubWaterContract.Model, SubWaterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SubWaterPresenter(SubWaterContract.Model model, SubWaterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Nulls the injected references after base teardown, so nothing in this presenter may use them
     * after destruction.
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
