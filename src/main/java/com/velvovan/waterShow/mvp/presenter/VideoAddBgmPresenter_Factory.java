/*
 * Builds VideoAddBgmPresenter for Dagger. get() reads the model and view providers for the
 * constructor, then sets the four field-injected dependencies through the static setters of
 * VideoAddBgmPresenter_MembersInjector. Each call asks every provider again and returns a new
 * presenter; this factory keeps no instance of its own.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.VideoAddBgmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoAddBgmPresenter_Factory implements Factory<VideoAddBgmPresenter> {
  /**
   * One provider for each constructor argument and for each injected field, all read on every
   * get().
   */
  private final Provider<VideoAddBgmContract.Model> modelProvider;

  private final Provider<VideoAddBgmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoAddBgmPresenter_Factory(
      Provider<VideoAddBgmContract.Model> modelProvider,
      Provider<VideoAddBgmContract.View> rootViewProvider,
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
  public VideoAddBgmPresenter get() {
    // The constructor runs first, so the injected fields are still null inside it and are set only
    // by the four lines below.
    VideoAddBgmPresenter instance =
        new VideoAddBgmPresenter(modelProvider.get(), rootViewProvider.get());
    VideoAddBgmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoAddBgmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoAddBgmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoAddBgmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers and reads none of them.
   */
  public static VideoAddBgmPresenter_Factory create(
      Provider<VideoAddBgmContract.Model> modelProvider,
      Provider<VideoAddBgmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoAddBgmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so its error handler, application, image loader
   * and app manager stay null unless the caller sets them.
   */
  public static VideoAddBgmPresenter newVideoAddBgmPresenter(VideoAddBgmContract.Model model,
      VideoAddBgmContract.View rootView) {
    return new VideoAddBgmPresenter(model, rootView);
  }
}
