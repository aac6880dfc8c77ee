/*
 * Dagger Factory for VideoAddWaterPresenter. get() builds the presenter from the model and view
 * providers, then fills the four @Inject fields through VideoAddWaterPresenter_MembersInjector's
 * static setters. Every provider is called again on each get(), so each call yields a new
 * presenter. create only wraps the providers, and newVideoAddWaterPresenter builds a presenter
 * without field injection.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.VideoAddWaterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoAddWaterPresenter_Factory implements Factory<VideoAddWaterPresenter> {
  private final Provider<VideoAddWaterContract.Model> modelProvider;

  private final Provider<VideoAddWaterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoAddWaterPresenter_Factory(Provider<VideoAddWaterContract.Model> modelProvider,
      Provider<VideoAddWaterContract.View> rootViewProvider,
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
  public VideoAddWaterPresenter get() {
    // The fields are assigned only after the constructor returns, so the constructor cannot use
    // mErrorHandler, mApplication, mImageLoader or mAppManager.
    VideoAddWaterPresenter instance = new VideoAddWaterPresenter(modelProvider.get(), rootViewProvider.get());
    VideoAddWaterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoAddWaterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoAddWaterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoAddWaterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static VideoAddWaterPresenter_Factory create(
      Provider<VideoAddWaterContract.Model> modelProvider,
      Provider<VideoAddWaterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new VideoAddWaterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has its four injected fields still null, and the caller must set them.
   */
  public static VideoAddWaterPresenter newVideoAddWaterPresenter(VideoAddWaterContract.Model model,
      VideoAddWaterContract.View rootView) {
    return new VideoAddWaterPresenter(model, rootView);
  }
}
