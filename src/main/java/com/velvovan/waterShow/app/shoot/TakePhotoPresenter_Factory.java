/*
 * Builds a `TakePhotoPresenter` for Dagger in two steps: constructor injection of the model and
 * the view, then assignment of the five injected fields. Each `get()` pulls one value from every
 * provider, calls the constructor and then runs the `TakePhotoPresenter_MembersInjector` setters.
 * Because of this order, the injected fields are still null while the presenter's constructor
 * runs.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakePhotoPresenter_Factory implements Factory<TakePhotoPresenter> {
  private final Provider<TakePhotoContract.Model> modelProvider;

  private final Provider<TakePhotoContract.View> rootViewProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TakePhotoPresenter_Factory(Provider<TakePhotoContract.Model> modelProvider,
      Provider<TakePhotoContract.View> rootViewProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TakePhotoPresenter get() {
    // The constructor receives only the model and the view. The fields below are set after
    // construction, so code in the constructor must not use them.
    TakePhotoPresenter instance = newTakePhotoPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters each assign a single field and do not depend on each other, so their order does
    // not matter.
    TakePhotoPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    TakePhotoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TakePhotoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TakePhotoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TakePhotoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TakePhotoPresenter_Factory create(Provider<TakePhotoContract.Model> modelProvider,
      Provider<TakePhotoContract.View> rootViewProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TakePhotoPresenter_Factory(modelProvider, rootViewProvider, mRxPermissionsProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static constructor entry for callers that supply the model and view themselves. It skips field
   * injection, which those callers must then do separately.
   */
  public static TakePhotoPresenter newTakePhotoPresenter(TakePhotoContract.Model model,
      TakePhotoContract.View rootView) {
    return new TakePhotoPresenter(model, rootView);
  }
}
