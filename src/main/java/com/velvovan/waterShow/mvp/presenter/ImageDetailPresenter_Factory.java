/*
 * Builds ImageDetailPresenter objects for Dagger from six providers. Each get() call asks the
 * model and view providers for the constructor arguments. It then fills the four field-injected
 * members through the static setters of ImageDetailPresenter_MembersInjector, so those fields are
 * set only after the constructor has returned. The static create method just wraps the providers,
 * and newImageDetailPresenter constructs a presenter without setting those fields.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.ImageDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageDetailPresenter_Factory implements Factory<ImageDetailPresenter> {
  /**
   * Each provider is queried once per get() call; whether it hands back a shared or a new object
   * depends on its binding, not on this class.
   */
  private final Provider<ImageDetailContract.Model> modelProvider;

  private final Provider<ImageDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ImageDetailPresenter_Factory(
      Provider<ImageDetailContract.Model> modelProvider,
      Provider<ImageDetailContract.View> rootViewProvider,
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
  public ImageDetailPresenter get() {
    // The model provider is called before the view provider, and both before any injected field is
    // fetched.
    ImageDetailPresenter instance = new ImageDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ImageDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ImageDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ImageDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ImageDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ImageDetailPresenter_Factory create(
      Provider<ImageDetailContract.Model> modelProvider,
      Provider<ImageDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ImageDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls the constructor only, so mErrorHandler, mApplication, mImageLoader and mAppManager are
   * not assigned here and must be injected separately before use.
   */
  public static ImageDetailPresenter newImageDetailPresenter(
      ImageDetailContract.Model model, ImageDetailContract.View rootView) {
    return new ImageDetailPresenter(model, rootView);
  }
}
