/*
 * Builds WaterListPresenter instances for the dependency graph. get() constructs the presenter
 * from the model and view providers, then fills its four injected fields through the members
 * injector's static setters, in the same order that injectMembers uses. Each get() call asks every
 * provider again, so any scoping comes from the providers passed in. create and the constructor
 * only store the six providers. newWaterListPresenter builds a presenter without any field
 * injection.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.WaterListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterListPresenter_Factory implements Factory<WaterListPresenter> {
  private final Provider<WaterListContract.Model> modelProvider;

  private final Provider<WaterListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaterListPresenter_Factory(
      Provider<WaterListContract.Model> modelProvider,
      Provider<WaterListContract.View> rootViewProvider,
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
  public WaterListPresenter get() {
    // Field injection happens only after the constructor returns, so the constructor must not rely
    // on mErrorHandler, mApplication, mImageLoader or mAppManager.
    WaterListPresenter instance = new WaterListPresenter(modelProvider.get(), rootViewProvider.get());
    WaterListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaterListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaterListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // The four setters are independent assignments; their order does not matter, but each must run
    // before the instance is handed out.
    WaterListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WaterListPresenter_Factory create(
      Provider<WaterListContract.Model> modelProvider,
      Provider<WaterListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaterListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter has all four injected fields still null; the caller has to inject them,
   * for example with WaterListPresenter_MembersInjector.injectMembers, before getWaterList uses
   * mErrorHandler.
   */
  public static WaterListPresenter newWaterListPresenter(
      WaterListContract.Model model, WaterListContract.View rootView) {
    return new WaterListPresenter(model, rootView);
  }
}
