/*
 * Builds OutWaterPresenter for dependency injection. Each get() pulls the model and view from
 * their providers and passes them to the constructor, then sets the four injected fields through
 * OutWaterPresenter_MembersInjector. Because the fields are filled only after construction, the
 * constructor cannot use them.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.OutWaterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OutWaterPresenter_Factory implements Factory<OutWaterPresenter> {
  private final Provider<OutWaterContract.Model> modelProvider;

  private final Provider<OutWaterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers without resolving them; each one is queried again on every get().
   */
  public OutWaterPresenter_Factory(Provider<OutWaterContract.Model> modelProvider,
      Provider<OutWaterContract.View> rootViewProvider,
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
  public OutWaterPresenter get() {
    // Construction comes first, because the field injectors need an existing instance.
    OutWaterPresenter instance =
        new OutWaterPresenter(modelProvider.get(), rootViewProvider.get());
    OutWaterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OutWaterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OutWaterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OutWaterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OutWaterPresenter_Factory create(
      Provider<OutWaterContract.Model> modelProvider,
      Provider<OutWaterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OutWaterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only calls the constructor. The returned presenter has none of the four injected fields set
   * until a members injector runs on it.
   */
  public static OutWaterPresenter newOutWaterPresenter(
      OutWaterContract.Model model, OutWaterContract.View rootView) {
    return new OutWaterPresenter(model, rootView);
  }
}
