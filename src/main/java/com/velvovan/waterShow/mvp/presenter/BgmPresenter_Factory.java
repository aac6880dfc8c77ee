/*
 * Assembles a BgmPresenter for Dagger. get() calls the constructor with the model and view, then
 * sets the four injected fields through BgmPresenter_MembersInjector's static setters. Every get()
 * pulls fresh values from all six providers, so any reuse of instances depends on how this factory
 * is held. create() wraps the providers, and newBgmPresenter builds an instance without field
 * injection.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.BgmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BgmPresenter_Factory implements Factory<BgmPresenter> {
  private final Provider<BgmContract.Model> modelProvider;

  private final Provider<BgmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BgmPresenter_Factory(
      Provider<BgmContract.Model> modelProvider,
      Provider<BgmContract.View> rootViewProvider,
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
  public BgmPresenter get() {
    // The constructor runs before field injection, which is fine because it reads only the view;
    // the four injected fields are still null at that point.
    BgmPresenter instance =
        new BgmPresenter(modelProvider.get(), rootViewProvider.get());
    BgmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BgmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BgmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BgmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BgmPresenter_Factory create(
      Provider<BgmContract.Model> modelProvider,
      Provider<BgmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BgmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter keeps its four injected fields null until something else sets them, for
   * example BgmPresenter_MembersInjector.injectMembers.
   */
  public static BgmPresenter newBgmPresenter(BgmContract.Model model, BgmContract.View rootView) {
    return new BgmPresenter(model, rootView);
  }
}
