/*
 * Builds VideoExtractExplainPresenter instances for the dependency graph. get() first calls the
 * constructor with a model and view drawn from their providers. It then fills the four injected
 * fields through the static setters of VideoExtractExplainPresenter_MembersInjector, so a
 * presenter returned from get() is fully populated. newVideoExtractExplainPresenter uses the
 * constructor alone, which leaves those fields null.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.VideoExtractExplainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoExtractExplainPresenter_Factory implements Factory<VideoExtractExplainPresenter> {
  /**
   * Six providers are stored: the first two feed the constructor and the other four feed field
   * injection.
   */
  private final Provider<VideoExtractExplainContract.Model> modelProvider;

  private final Provider<VideoExtractExplainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoExtractExplainPresenter_Factory(
      Provider<VideoExtractExplainContract.Model> modelProvider,
      Provider<VideoExtractExplainContract.View> rootViewProvider,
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
  public VideoExtractExplainPresenter get() {
    // Each call to get() constructs a new presenter and draws a fresh value from all six
    // providers.
    VideoExtractExplainPresenter instance = new VideoExtractExplainPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection runs only after construction, so the presenter's constructor cannot use any
    // of these four fields.
    VideoExtractExplainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoExtractExplainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoExtractExplainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoExtractExplainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and adds no checks on the providers.
   */
  public static VideoExtractExplainPresenter_Factory create(
      Provider<VideoExtractExplainContract.Model> modelProvider,
      Provider<VideoExtractExplainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoExtractExplainPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection: mErrorHandler, mApplication, mImageLoader and mAppManager stay null on
   * the returned presenter until something injects them.
   */
  public static VideoExtractExplainPresenter newVideoExtractExplainPresenter(
      VideoExtractExplainContract.Model model, VideoExtractExplainContract.View rootView) {
    return new VideoExtractExplainPresenter(model, rootView);
  }
}
