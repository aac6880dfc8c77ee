/*
 * Builds HMinePresenter instances for Dagger. Each get() call takes a model and a view from their
 * providers, runs the presenter's constructor, and then sets the four field dependencies through
 * the static setters of HMinePresenter_MembersInjector. The six providers are stored unchanged and
 * queried again on every get(), so whether two presenters share a model, view or service depends
 * entirely on the providers passed in. create is a static shorthand for the constructor, and
 * newHMinePresenter builds a bare presenter without any field injection.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.HMineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HMinePresenter_Factory implements Factory<HMinePresenter> {
  private final Provider<HMineContract.Model> modelProvider;

  private final Provider<HMineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HMinePresenter_Factory(
      Provider<HMineContract.Model> modelProvider,
      Provider<HMineContract.View> rootViewProvider,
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
  public HMinePresenter get() {
    // The constructor call has to come first because the field setters need an existing instance.
    // The four setters only assign fields and none reads another, so their order here does not
    // change the result.
    HMinePresenter instance = new HMinePresenter(modelProvider.get(), rootViewProvider.get());
    HMinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HMinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HMinePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HMinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor with these six providers in the same order.
   */
  public static HMinePresenter_Factory create(
      Provider<HMineContract.Model> modelProvider,
      Provider<HMineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HMinePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static HMinePresenter newHMinePresenter(HMineContract.Model model,
      HMineContract.View rootView) {
    return new HMinePresenter(model, rootView);
  }
}
