/*
 * Supplies FastLoginPresenter instances for Dagger. Each get first builds the presenter from the
 * model and view providers, then assigns its error handler, application, image loader and app
 * manager through FastLoginPresenter_MembersInjector's static setters. create bundles six
 * providers into a factory. newFastLoginPresenter offers construction without field injection.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.FastLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FastLoginPresenter_Factory implements Factory<FastLoginPresenter> {
  /**
   * Constructor inputs; the other four providers are consumed only after the presenter object
   * exists.
   */
  private final Provider<FastLoginContract.Model> modelProvider;

  private final Provider<FastLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FastLoginPresenter_Factory(
      Provider<FastLoginContract.Model> modelProvider,
      Provider<FastLoginContract.View> rootViewProvider,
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

  /**
   * Every call reads all six providers once and yields a distinct presenter. The fields are
   * assigned after the constructor returns, so the constructor must not touch them. The same four
   * setters are used here and in injectMembers.
   */
  @Override
  public FastLoginPresenter get() {
    FastLoginPresenter instance = new FastLoginPresenter(modelProvider.get(), rootViewProvider.get());
    FastLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FastLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FastLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FastLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FastLoginPresenter_Factory create(
      Provider<FastLoginContract.Model> modelProvider,
      Provider<FastLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FastLoginPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static FastLoginPresenter newFastLoginPresenter(
      FastLoginContract.Model model, FastLoginContract.View rootView) {
    return new FastLoginPresenter(model, rootView);
  }
}
