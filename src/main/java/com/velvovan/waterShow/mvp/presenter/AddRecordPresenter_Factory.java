/*
 * Builds AddRecordPresenter instances for Dagger. It keeps one Provider per dependency. Each get
 * passes the model and view to the constructor, then sets the four field-injected dependencies
 * through AddRecordPresenter_MembersInjector. The static create wraps a set of providers in a new
 * factory. newAddRecordPresenter builds a presenter from its constructor alone.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.AddRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddRecordPresenter_Factory implements Factory<AddRecordPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four providers feed field
   * injection after construction.
   */
  private final Provider<AddRecordContract.Model> modelProvider;

  private final Provider<AddRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddRecordPresenter_Factory(
      Provider<AddRecordContract.Model> modelProvider,
      Provider<AddRecordContract.View> rootViewProvider,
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
   * Each call asks every provider once and returns a new presenter. The constructor runs before
   * any field is assigned, so AddRecordPresenter's constructor cannot rely on mErrorHandler,
   * mApplication, mImageLoader or mAppManager.
   */
  @Override
  public AddRecordPresenter get() {
    AddRecordPresenter instance = new AddRecordPresenter(modelProvider.get(), rootViewProvider.get());
    AddRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AddRecordPresenter_Factory create(
      Provider<AddRecordContract.Model> modelProvider,
      Provider<AddRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static AddRecordPresenter newAddRecordPresenter(
      AddRecordContract.Model model, AddRecordContract.View rootView) {
    return new AddRecordPresenter(model, rootView);
  }
}
