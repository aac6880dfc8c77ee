/*
 * Builds VideoWorkPresenter instances by combining constructor injection of the model and view
 * with field injection of four shared services. get() pulls a value from each provider, constructs
 * the presenter and then writes its fields through VideoWorkPresenter_MembersInjector's static
 * setters. newVideoWorkPresenter offers the constructor step alone.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.VideoWorkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoWorkPresenter_Factory implements Factory<VideoWorkPresenter> {
  /**
   * Only modelProvider and rootViewProvider reach the constructor; the other four providers are
   * used after it returns.
   */
  private final Provider<VideoWorkContract.Model> modelProvider;

  private final Provider<VideoWorkContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoWorkPresenter_Factory(
      Provider<VideoWorkContract.Model> modelProvider,
      Provider<VideoWorkContract.View> rootViewProvider,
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
  public VideoWorkPresenter get() {
    // A new presenter is created on every get() call; its adapter and list stay null until
    // initAdapter runs.
    VideoWorkPresenter instance = new VideoWorkPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are written after construction and before the presenter is returned, so callers
    // of get() never see them unset.
    VideoWorkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoWorkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoWorkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoWorkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor with the same six providers in the same order.
   */
  public static VideoWorkPresenter_Factory create(
      Provider<VideoWorkContract.Model> modelProvider,
      Provider<VideoWorkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoWorkPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null.
   */
  public static VideoWorkPresenter newVideoWorkPresenter(
      VideoWorkContract.Model model, VideoWorkContract.View rootView) {
    return new VideoWorkPresenter(model, rootView);
  }
}
