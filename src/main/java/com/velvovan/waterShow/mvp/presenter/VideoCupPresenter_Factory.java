/*
 * Builds VideoCupPresenter instances for Dagger. get() takes the model and view from their
 * providers and calls the @Inject constructor. It then sets the four @Inject fields through the
 * static setters of VideoCupPresenter_MembersInjector. Every get() call builds a new presenter and
 * calls each of the six providers exactly once. newVideoCupPresenter runs only the constructor and
 * leaves the injected fields null.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.VideoCupContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCupPresenter_Factory implements Factory<VideoCupPresenter> {
  /**
   * The model and view providers feed the constructor. The four providers after them feed field
   * injection once the instance exists.
   */
  private final Provider<VideoCupContract.Model> modelProvider;

  private final Provider<VideoCupContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without calling any of them, so building the factory resolves nothing.
   */
  public VideoCupPresenter_Factory(
      Provider<VideoCupContract.Model> modelProvider,
      Provider<VideoCupContract.View> rootViewProvider,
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
  public VideoCupPresenter get() {
    // The instance is constructed first because fields can only be set on an existing object.
    // Inside the constructor the injected fields are still null.
    VideoCupPresenter instance = new VideoCupPresenter(modelProvider.get(), rootViewProvider.get());
    VideoCupPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoCupPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoCupPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoCupPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor; it takes the same six providers in the same order.
   */
  public static VideoCupPresenter_Factory create(
      Provider<VideoCupContract.Model> modelProvider,
      Provider<VideoCupContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoCupPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor-only path. The caller must set the four injected fields itself, for example
   * through VideoCupPresenter_MembersInjector.
   */
  public static VideoCupPresenter newVideoCupPresenter(
      VideoCupContract.Model model, VideoCupContract.View rootView) {
    return new VideoCupPresenter(model, rootView);
  }
}
