/*
 * Builds HOutWaterPresenter instances for Dagger. get() pulls a model and a view from their
 * providers, passes them to the presenter's constructor, and then assigns the error handler,
 * application, image loader and app manager through the static methods of
 * HOutWaterPresenter_MembersInjector. The providers are stored unchanged and read again on every
 * get(), so each call asks them for fresh values, and whether those values are shared is up to the
 * providers. create wraps the constructor, and newHOutWaterPresenter builds a presenter with its
 * injected fields left unset.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.HOutWaterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HOutWaterPresenter_Factory implements Factory<HOutWaterPresenter> {
  private final Provider<HOutWaterContract.Model> modelProvider;

  private final Provider<HOutWaterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HOutWaterPresenter_Factory(
      Provider<HOutWaterContract.Model> modelProvider,
      Provider<HOutWaterContract.View> rootViewProvider,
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
  public HOutWaterPresenter get() {
    // Construction must come before field injection because the setters write into this instance.
    // Until the four setters have run, the presenter's loaders would pass a null error handler to
    // their subscribers.
    HOutWaterPresenter instance = new HOutWaterPresenter(modelProvider.get(), rootViewProvider.get());
    HOutWaterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HOutWaterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HOutWaterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HOutWaterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This is equivalent to the constructor and takes the providers in the same order.
   */
  public static HOutWaterPresenter_Factory create(
      Provider<HOutWaterContract.Model> modelProvider,
      Provider<HOutWaterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HOutWaterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static HOutWaterPresenter newHOutWaterPresenter(HOutWaterContract.Model model,
      HOutWaterContract.View rootView) {
    return new HOutWaterPresenter(model, rootView);
  }
}
