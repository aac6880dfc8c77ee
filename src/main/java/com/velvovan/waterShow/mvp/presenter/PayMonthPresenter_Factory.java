/*
 * Supplies PayMonthPresenter instances. get() reads a model and a view from their providers,
 * constructs the presenter, and then fills its four remaining fields through the static setters of
 * PayMonthPresenter_MembersInjector. Because each get() asks every provider again, whether
 * presenters share a dependency is up to those providers' scoping. create() just forwards to the
 * constructor, and newPayMonthPresenter constructs a presenter without any field injection.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.PayMonthContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only providers are kept; no dependency is requested until get() runs.
 */
public final class PayMonthPresenter_Factory implements Factory<PayMonthPresenter> {
  private final Provider<PayMonthContract.Model> modelProvider;

  private final Provider<PayMonthContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PayMonthPresenter_Factory(
      Provider<PayMonthContract.Model> modelProvider,
      Provider<PayMonthContract.View> rootViewProvider,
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
  public PayMonthPresenter get() {
    // The constructor finishes before any setter runs, so PayMonthPresenter's constructor cannot
    // yet use mErrorHandler, mApplication, mImageLoader or mAppManager.
    PayMonthPresenter instance = new PayMonthPresenter(modelProvider.get(), rootViewProvider.get());
    PayMonthPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayMonthPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PayMonthPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PayMonthPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PayMonthPresenter_Factory create(
      Provider<PayMonthContract.Model> modelProvider,
      Provider<PayMonthContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PayMonthPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PayMonthPresenter newPayMonthPresenter(
      PayMonthContract.Model model, PayMonthContract.View rootView) {
    // Leaves the four injected fields for the caller to set, for example through
    // PayMonthPresenter_MembersInjector.injectMembers.
    return new PayMonthPresenter(model, rootView);
  }
}
