/*
 * Sets ForgetPsdPresenter's four @Inject fields, each from its own provider. The static inject
 * methods write the package-private fields directly, which is why those fields are not private and
 * why this class sits in the same package. ForgetPsdPresenter_Factory reuses those static setters
 * after calling the constructor.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPsdPresenter_MembersInjector implements MembersInjector<ForgetPsdPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers. Values are pulled when injectMembers runs.
     */
    public ForgetPsdPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Fetches a value from each provider on every call, in the same order the factory uses, and
     * assigns it to the matching field.
     */
    @Override
    public void injectMembers(ForgetPsdPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Static entry point that wraps the four providers in a new injector.
     */
    public static MembersInjector<ForgetPsdPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ForgetPsdPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Each static setter does a single field assignment, so it can be shared by injectMembers and
     * by the factory.
     */
    public static void injectMErrorHandler(ForgetPsdPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(ForgetPsdPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(ForgetPsdPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(ForgetPsdPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
