/*
 * Supplies WaterDetailPresenter instances. get() constructs the presenter from the model and view
 * providers, then fills the error handler, application, image loader and app manager through
 * WaterDetailPresenter_MembersInjector's static setters. newWaterDetailPresenter stops after
 * construction, leaving those four fields null.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.WaterDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterDetailPresenter_Factory implements Factory<WaterDetailPresenter> {
  /**
   * Two providers feed the constructor and four feed the fields written after it; all six are
   * fixed once this factory is built.
   */
  private final Provider<WaterDetailContract.Model> modelProvider;

  private final Provider<WaterDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaterDetailPresenter_Factory(
      Provider<WaterDetailContract.Model> modelProvider,
      Provider<WaterDetailContract.View> rootViewProvider,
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
  public WaterDetailPresenter get() {
    // Every get() call builds a separate presenter and reads each provider again.
    WaterDetailPresenter instance = new WaterDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Must come after construction, since the setters need a non-null instance to write into.
    WaterDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaterDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaterDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WaterDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; the providers are stored unchecked.
   */
  public static WaterDetailPresenter_Factory create(
      Provider<WaterDetailContract.Model> modelProvider,
      Provider<WaterDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaterDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * No field injection happens here, so the presenter's injected fields stay null until something
   * fills them.
   */
  public static WaterDetailPresenter newWaterDetailPresenter(
      WaterDetailContract.Model model, WaterDetailContract.View rootView) {
    return new WaterDetailPresenter(model, rootView);
  }
}
