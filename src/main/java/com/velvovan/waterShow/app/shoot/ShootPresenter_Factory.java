/*
 * Builds ShootPresenter objects for Dagger. The constructor receives the model and the view. Four
 * framework objects are then written into the presenter's fields through the static setters of
 * ShootPresenter_MembersInjector. Each get() call asks every provider once and returns a new
 * presenter; nothing is cached in this class.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShootPresenter_Factory implements Factory<ShootPresenter> {
  /**
   * Providers are held instead of values, so instances are pulled only when get() builds a
   * presenter.
   */
  private final Provider<ShootContract.Model> modelProvider;

  private final Provider<ShootContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShootPresenter_Factory(
      Provider<ShootContract.Model> modelProvider,
      Provider<ShootContract.View> rootViewProvider,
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
  public ShootPresenter get() {
    // Field injection runs only after construction, so the presenter's constructor cannot use
    // mErrorHandler, mApplication, mImageLoader or mAppManager; they are still null there.
    ShootPresenter instance =
        newShootPresenter(modelProvider.get(), rootViewProvider.get());
    ShootPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShootPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShootPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShootPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; it neither calls nor checks them, so an unusable provider shows up
   * only when get() runs.
   */
  public static ShootPresenter_Factory create(
      Provider<ShootContract.Model> modelProvider,
      Provider<ShootContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShootPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A plain constructor call; a presenter built this way has none of the four injected fields set.
   */
  public static ShootPresenter newShootPresenter(ShootContract.Model model,
      ShootContract.View rootView) {
    return new ShootPresenter(model, rootView);
  }
}
