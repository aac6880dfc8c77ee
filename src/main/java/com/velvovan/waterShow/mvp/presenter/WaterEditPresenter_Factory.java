/*
 * Builds WaterEditPresenter objects for dependency injection. get() takes the model and view from
 * their providers, calls the constructor, and then sets the four injected fields through
 * WaterEditPresenter_MembersInjector's static setters. Every get() call asks each provider again,
 * so whether dependencies are shared depends on the providers.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.WaterEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterEditPresenter_Factory implements Factory<WaterEditPresenter> {
  /**
   * The model and view providers feed the constructor.
   */
  private final Provider<WaterEditContract.Model> modelProvider;

  private final Provider<WaterEditContract.View> rootViewProvider;

  /**
   * The other four providers fill fields only after construction, so the presenter's constructor
   * cannot use them.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaterEditPresenter_Factory(Provider<WaterEditContract.Model> modelProvider,
      Provider<WaterEditContract.View> rootViewProvider,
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
  public WaterEditPresenter get() {
    WaterEditPresenter instance = new WaterEditPresenter(modelProvider.get(), rootViewProvider.get());
    WaterEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaterEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaterEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WaterEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; nothing is resolved until get() is called.
   */
  public static WaterEditPresenter_Factory create(
      Provider<WaterEditContract.Model> modelProvider,
      Provider<WaterEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WaterEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so the four injected fields stay null unless they are set
   * afterwards.
   */
  public static WaterEditPresenter newWaterEditPresenter(WaterEditContract.Model model,
      WaterEditContract.View rootView) {
    return new WaterEditPresenter(model, rootView);
  }
}
