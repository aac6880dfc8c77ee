/*
 * Builds ForgetPsdPresenter for Dagger from six providers. get() calls the constructor with the
 * model and view, then sets the four field dependencies through
 * ForgetPsdPresenter_MembersInjector's static setters, pulling each from its provider. Every call
 * to get() constructs a new presenter.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.ForgetPsdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPsdPresenter_Factory implements Factory<ForgetPsdPresenter> {
    private final Provider<ForgetPsdContract.Model> modelProvider;

    private final Provider<ForgetPsdContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers. No value is fetched until get() is called.
     */
    public ForgetPsdPresenter_Factory(Provider<ForgetPsdContract.Model> modelProvider, Provider<ForgetPsdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public ForgetPsdPresenter get() {
        // Constructor injection happens first and field injection second. The four fields stay
        // null until the calls that follow run.
        ForgetPsdPresenter instance = new ForgetPsdPresenter(modelProvider.get(), rootViewProvider.get());
        ForgetPsdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ForgetPsdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ForgetPsdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ForgetPsdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point Dagger uses to build this factory from the same six providers.
     */
    public static ForgetPsdPresenter_Factory create(Provider<ForgetPsdContract.Model> modelProvider, Provider<ForgetPsdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ForgetPsdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter through the constructor alone. The four injected fields remain null
     * unless they are injected separately.
     */
    public static ForgetPsdPresenter newForgetPsdPresenter(ForgetPsdContract.Model model, ForgetPsdContract.View rootView) {
        return new ForgetPsdPresenter(model, rootView);
    }
}
