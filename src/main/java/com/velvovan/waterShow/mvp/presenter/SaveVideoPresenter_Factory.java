/*
 * Supplies SaveVideoPresenter instances to Dagger. get() builds the presenter from the model and
 * view providers, then fills its four injected fields through the static setters in
 * SaveVideoPresenter_MembersInjector. Every get() call asks every provider again, so whether
 * dependencies are shared depends on how those providers are scoped. create() wraps the six
 * providers, and newSaveVideoPresenter() builds a presenter without any field injection.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.SaveVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SaveVideoPresenter_Factory implements Factory<SaveVideoPresenter> {
  /**
   * The first two providers feed the constructor; the remaining four feed field injection after
   * construction.
   */
  private final Provider<SaveVideoContract.Model> modelProvider;

  private final Provider<SaveVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SaveVideoPresenter_Factory(Provider<SaveVideoContract.Model> modelProvider,
      Provider<SaveVideoContract.View> rootViewProvider,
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
  public SaveVideoPresenter get() {
    // Constructor first, then fields: until the four inject calls below have run, mErrorHandler,
    // mApplication, mImageLoader and mAppManager are still null.
    SaveVideoPresenter instance = new SaveVideoPresenter(modelProvider.get(), rootViewProvider.get());
    SaveVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SaveVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SaveVideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SaveVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for Dagger's component wiring; it only stores the providers and builds
   * nothing yet.
   */
  public static SaveVideoPresenter_Factory create(
      Provider<SaveVideoContract.Model> modelProvider,
      Provider<SaveVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SaveVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are all null; the caller must inject them before
   * using export or getVipTime.
   */
  public static SaveVideoPresenter newSaveVideoPresenter(SaveVideoContract.Model model,
      SaveVideoContract.View rootView) {
    return new SaveVideoPresenter(model, rootView);
  }
}
