/*
 * Builds OtherLoginPresenter instances on demand. get() fetches a model and a view, calls the
 * constructor, and then sets the error handler, application, image loader and app manager through
 * OtherLoginPresenter_MembersInjector's static setters. All six providers are queried again on
 * each get(), so sharing across presenters depends on how those providers are scoped. create() is
 * a plain constructor wrapper, and newOtherLoginPresenter skips field injection entirely.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.OtherLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores providers only; nothing is resolved until get() is called.
 */
public final class OtherLoginPresenter_Factory implements Factory<OtherLoginPresenter> {
  private final Provider<OtherLoginContract.Model> modelProvider;

  private final Provider<OtherLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OtherLoginPresenter_Factory(
      Provider<OtherLoginContract.Model> modelProvider,
      Provider<OtherLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public OtherLoginPresenter get() {
    // Construction comes before the four setters, so OtherLoginPresenter's constructor cannot rely
    // on its injected fields yet.
    OtherLoginPresenter instance = new OtherLoginPresenter(modelProvider.get(), rootViewProvider.get());
    OtherLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OtherLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OtherLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OtherLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OtherLoginPresenter_Factory create(
      Provider<OtherLoginContract.Model> modelProvider,
      Provider<OtherLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OtherLoginPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static OtherLoginPresenter newOtherLoginPresenter(
      OtherLoginContract.Model model, OtherLoginContract.View rootView) {
    // The returned presenter has none of its four injected fields set by this call; the caller
    // must inject them, for example with OtherLoginPresenter_MembersInjector.injectMembers.
    return new OtherLoginPresenter(model, rootView);
  }
}
