/*
 * Builds WaterLibPresenter objects for dependency injection. get() takes the model and view from
 * their providers, calls the constructor, and then sets the four injected fields through
 * WaterLibPresenter_MembersInjector's static setters. Each get() asks every provider again, so
 * sharing depends on the providers.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.WaterLibContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterLibPresenter_Factory implements Factory<WaterLibPresenter> {
  /**
   * The model and view providers feed the constructor.
   */
  private final Provider<WaterLibContract.Model> modelProvider;

  private final Provider<WaterLibContract.View> rootViewProvider;

  /**
   * The remaining four providers fill fields after construction, so the constructor cannot use
   * them.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaterLibPresenter_Factory(Provider<WaterLibContract.Model> modelProvider,
      Provider<WaterLibContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WaterLibPresenter get() {
    WaterLibPresenter instance = new WaterLibPresenter(modelProvider.get(), rootViewProvider.get());
    WaterLibPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaterLibPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaterLibPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WaterLibPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static WaterLibPresenter_Factory create(
      Provider<WaterLibContract.Model> modelProvider,
      Provider<WaterLibContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WaterLibPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so mErrorHandler and the other injected fields stay null unless
   * set later; getWaterList hands mErrorHandler to its subscriber.
   */
  public static WaterLibPresenter newWaterLibPresenter(WaterLibContract.Model model,
      WaterLibContract.View rootView) {
    return new WaterLibPresenter(model, rootView);
  }
}
