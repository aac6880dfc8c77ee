/*
 * Produces ImgCasePresenter instances for Dagger. Six providers are stored. Each get() passes the
 * model and view providers' values to the constructor, then sets the four injected fields using
 * ImgCasePresenter_MembersInjector's static setters. The static create builds the factory itself,
 * and newImgCasePresenter constructs a presenter without touching those fields.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.ImgCaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImgCasePresenter_Factory implements Factory<ImgCasePresenter> {
  /**
   * Providers rather than values are kept, so each get() asks them again.
   */
  private final Provider<ImgCaseContract.Model> modelProvider;

  private final Provider<ImgCaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ImgCasePresenter_Factory(
      Provider<ImgCaseContract.Model> modelProvider,
      Provider<ImgCaseContract.View> rootViewProvider,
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
  public ImgCasePresenter get() {
    // Because injection follows construction, the injected fields are not yet assigned while the
    // constructor runs.
    ImgCasePresenter instance = new ImgCasePresenter(modelProvider.get(), rootViewProvider.get());
    ImgCasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ImgCasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ImgCasePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ImgCasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A new presenter is returned on every call; this class does no caching of its own.
    return instance;
  }

  public static ImgCasePresenter_Factory create(
      Provider<ImgCaseContract.Model> modelProvider,
      Provider<ImgCaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ImgCasePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the four injected fields unassigned; onDestroy only nulls them, so it runs the same
   * either way.
   */
  public static ImgCasePresenter newImgCasePresenter(
      ImgCaseContract.Model model, ImgCaseContract.View rootView) {
    return new ImgCasePresenter(model, rootView);
  }
}
