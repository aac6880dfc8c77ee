/*
 * Provides VideoExtraPresenter instances for Dagger. get() resolves the model and view, calls the
 * @Inject constructor, then fills the four @Inject fields through the static setters of
 * VideoExtraPresenter_MembersInjector. Every call to get() builds a fresh presenter and reads each
 * of the six providers once. newVideoExtraPresenter constructs a presenter without setting those
 * fields.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.VideoExtraContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoExtraPresenter_Factory implements Factory<VideoExtraPresenter> {
  /**
   * The model and view go to the constructor. The other four providers serve field injection
   * afterwards.
   */
  private final Provider<VideoExtraContract.Model> modelProvider;

  private final Provider<VideoExtraContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public VideoExtraPresenter_Factory(
      Provider<VideoExtraContract.Model> modelProvider,
      Provider<VideoExtraContract.View> rootViewProvider,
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
  public VideoExtraPresenter get() {
    // Construction must come first because the setters write into the new instance. The injected
    // fields are still null inside the constructor.
    VideoExtraPresenter instance = new VideoExtraPresenter(modelProvider.get(), rootViewProvider.get());
    VideoExtraPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoExtraPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoExtraPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoExtraPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same provider order.
   */
  public static VideoExtraPresenter_Factory create(
      Provider<VideoExtraContract.Model> modelProvider,
      Provider<VideoExtraContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoExtraPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler and the other injected fields null. The presenter's requests pass
   * mErrorHandler to their subscribers, so the caller should set it first.
   */
  public static VideoExtraPresenter newVideoExtraPresenter(
      VideoExtraContract.Model model, VideoExtraContract.View rootView) {
    return new VideoExtraPresenter(model, rootView);
  }
}
