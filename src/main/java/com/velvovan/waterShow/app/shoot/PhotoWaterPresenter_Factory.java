/*
 * Creates PhotoWaterPresenter objects. The model and the view go through the presenter's
 * constructor, and four application-level objects are then set as fields. Every call to get asks
 * all six providers again, so any sharing of those objects depends on how the providers are
 * scoped.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoWaterPresenter_Factory implements Factory<PhotoWaterPresenter> {
  private final Provider<PhotoWaterContract.Model> modelProvider;

  private final Provider<PhotoWaterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PhotoWaterPresenter_Factory(
      Provider<PhotoWaterContract.Model> modelProvider,
      Provider<PhotoWaterContract.View> rootViewProvider,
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
  public PhotoWaterPresenter get() {
    // Constructor arguments come first, so the error handler, application, image loader and app
    // manager are still null while the PhotoWaterPresenter constructor runs. They are set
    // afterwards in that order.
    PhotoWaterPresenter instance =
        new PhotoWaterPresenter(modelProvider.get(), rootViewProvider.get());
    PhotoWaterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PhotoWaterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PhotoWaterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PhotoWaterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers, in the same order as the constructor; no lookups happen until
   * get is called.
   */
  public static PhotoWaterPresenter_Factory create(
      Provider<PhotoWaterContract.Model> modelProvider,
      Provider<PhotoWaterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PhotoWaterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from the model and view alone. The four field dependencies stay unset
   * unless a caller injects them, for example through PhotoWaterPresenter_MembersInjector.
   */
  public static PhotoWaterPresenter newPhotoWaterPresenter(
      PhotoWaterContract.Model model, PhotoWaterContract.View rootView) {
    return new PhotoWaterPresenter(model, rootView);
  }
}
