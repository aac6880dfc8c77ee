/*
 * Builds HAddWaterPresenter for Dagger from six providers. get() calls the constructor with the
 * model and view, then sets the four field dependencies through
 * HAddWaterPresenter_MembersInjector's static setters, pulling each from its provider. Every call
 * to get() constructs a new presenter.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.HAddWaterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HAddWaterPresenter_Factory implements Factory<HAddWaterPresenter> {
    private final Provider<HAddWaterContract.Model> modelProvider;

    private final Provider<HAddWaterContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers. No value is fetched until get() is called.
     */
    public HAddWaterPresenter_Factory(Provider<HAddWaterContract.Model> modelProvider, Provider<HAddWaterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public HAddWaterPresenter get() {
        // Constructor injection happens first and field injection second. The four fields stay
        // null until the calls that follow run.
        HAddWaterPresenter instance = new HAddWaterPresenter(modelProvider.get(), rootViewProvider.get());
        HAddWaterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        HAddWaterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        HAddWaterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        HAddWaterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point Dagger uses to build this factory from the same six providers.
     */
    public static HAddWaterPresenter_Factory create(Provider<HAddWaterContract.Model> modelProvider, Provider<HAddWaterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new HAddWaterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter through the constructor alone. The four injected fields remain null
     * unless they are injected separately.
     */
    public static HAddWaterPresenter newHAddWaterPresenter(HAddWaterContract.Model model, HAddWaterContract.View rootView) {
        return new HAddWaterPresenter(model, rootView);
    }
}
