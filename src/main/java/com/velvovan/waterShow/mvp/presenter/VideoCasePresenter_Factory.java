/*
 * Supplies VideoCasePresenter objects from six providers. get() constructs one from the model and
 * view, then passes the other four provider values to the matching
 * VideoCasePresenter_MembersInjector setters. create() stores the providers only, and
 * newVideoCasePresenter calls the constructor alone, with no field injection.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.VideoCaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCasePresenter_Factory implements Factory<VideoCasePresenter> {
  /**
   * Paired with rootViewProvider for the constructor call; the remaining four providers go only to
   * the setter calls.
   */
  private final Provider<VideoCaseContract.Model> modelProvider;

  private final Provider<VideoCaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The arguments are taken in the order model, view, error handler, application, image loader and
   * app manager, matching create().
   */
  public VideoCasePresenter_Factory(
      Provider<VideoCaseContract.Model> modelProvider,
      Provider<VideoCaseContract.View> rootViewProvider,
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
  public VideoCasePresenter get() {
    // The setters need an existing instance, so construction comes first; every get() asks each
    // provider again and returns a new presenter.
    VideoCasePresenter instance = new VideoCasePresenter(modelProvider.get(), rootViewProvider.get());
    VideoCasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoCasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoCasePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoCasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is called before get().
   */
  public static VideoCasePresenter_Factory create(
      Provider<VideoCaseContract.Model> modelProvider,
      Provider<VideoCaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoCasePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static VideoCasePresenter newVideoCasePresenter(
      VideoCaseContract.Model model, VideoCaseContract.View rootView) {
    // Returns the presenter without calling any VideoCasePresenter_MembersInjector setter, so any
    // field injection is up to the caller.
    return new VideoCasePresenter(model, rootView);
  }
}
