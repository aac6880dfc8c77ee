/*
 * Builds AboutPresenter instances from six providers. get constructs a presenter from the model
 * and view, then sets its four fields through the static AboutPresenter_MembersInjector setters.
 * Each get call asks every provider again and returns a new presenter, so nothing is cached here.
 * create only wraps the providers, while newAboutPresenter skips field injection and leaves those
 * four fields null.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.AboutContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * {@link AboutPresenter} 的工厂类
 */
public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  /**
   * Kept unchanged for the factory's life and read only when get runs.
   */
  private final Provider<AboutContract.Model> modelProvider;
  private final Provider<AboutContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public AboutPresenter_Factory(
      Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View> rootViewProvider,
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
  public AboutPresenter get() {
    // Constructor injection comes first because the field setters need an existing instance to
    // write into.
    AboutPresenter instance = new AboutPresenter(modelProvider.get(), rootViewProvider.get());
    AboutPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AboutPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AboutPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AboutPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AboutPresenter_Factory create(
      Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AboutPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter made here has no error handler, application, image loader or app manager until the
   * injectM methods are applied to it.
   */
  public static AboutPresenter newAboutPresenter(
      AboutContract.Model model, AboutContract.View rootView) {
    return new AboutPresenter(model, rootView);
  }
}
