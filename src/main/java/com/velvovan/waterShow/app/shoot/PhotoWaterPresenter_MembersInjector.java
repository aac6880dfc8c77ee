/*
 * Sets PhotoWaterPresenter's four injected fields on an instance that already exists: error
 * handler, application, image loader and app manager. injectMembers reads each provider once and
 * writes each field through its static setter. PhotoWaterPresenter_Factory calls the same setters
 * directly after constructing a presenter.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoWaterPresenter_MembersInjector
    implements MembersInjector<PhotoWaterPresenter> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again and may get
   * a different object unless the provider is scoped.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PhotoWaterPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PhotoWaterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PhotoWaterPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(PhotoWaterPresenter instance) {
    // Each provider's get is called just before its field is written, so an exception from one
    // provider leaves the later fields untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Each setter assigns one field with no null check. Calling it again simply overwrites the
   * earlier value, and the field must be reachable from this package.
   */
  public static void injectMErrorHandler(
      PhotoWaterPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PhotoWaterPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PhotoWaterPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PhotoWaterPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
