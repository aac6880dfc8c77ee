package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.SubWaterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies SubWaterPresenter instances to Dagger. get() constructs the presenter from the model
 * and view providers, then sets the four field dependencies through
 * SubWaterPresenter_MembersInjector's static setters. Every get() call pulls new values from all
 * six providers. newSubWaterPresenter skips field injection entirely.
 */
public final class SubWaterPresenter_Factory implements Factory<SubWaterPresenter> {
  /**
   * Model and view providers go to the constructor; the other four are applied as fields
   * afterwards.
   */
  private final Provider<SubWaterContract.Model> modelProvider;

  private final Provider<SubWaterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubWaterPresenter_Factory(Provider<SubWaterContract.Model> modelProvider,
      Provider<SubWaterContract.View> rootViewProvider,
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
  public SubWaterPresenter get() {
    // The injected fields stay null between construction and the four inject calls that follow.
    SubWaterPresenter instance = new SubWaterPresenter(modelProvider.get(), rootViewProvider.get());
    SubWaterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubWaterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SubWaterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SubWaterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; presenters are created later, one for each get() call.
   */
  public static SubWaterPresenter_Factory create(Provider<SubWaterContract.Model> modelProvider,
      Provider<SubWaterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SubWaterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Fields stay null here, so any caller must inject them before relying on the presenter.
   */
  public static SubWaterPresenter newSubWaterPresenter(SubWaterContract.Model model,
      SubWaterContract.View rootView) {
    return new SubWaterPresenter(model, rootView);
  }
}
