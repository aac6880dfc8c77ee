/*
 * Creates ImageMosaicPresenter objects for Dagger. The six providers are stored on construction.
 * get() builds the presenter from the model and view providers, then writes the error handler,
 * Application, image loader and app manager with the static setters of
 * ImageMosaicPresenter_MembersInjector. create is a static wrapper around the constructor, and
 * newImageMosaicPresenter builds a bare presenter.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.ImageMosaicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageMosaicPresenter_Factory implements Factory<ImageMosaicPresenter> {
  /**
   * Providers are held, not their values, so every get() fetches values anew rather than reusing
   * ones taken at construction.
   */
  private final Provider<ImageMosaicContract.Model> modelProvider;

  private final Provider<ImageMosaicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ImageMosaicPresenter_Factory(
      Provider<ImageMosaicContract.Model> modelProvider,
      Provider<ImageMosaicContract.View> rootViewProvider,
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
  public ImageMosaicPresenter get() {
    // Construction comes first because the setters need an existing instance; the injected fields
    // are therefore still unset while the constructor and super(model, rootView) run.
    ImageMosaicPresenter instance = new ImageMosaicPresenter(modelProvider.get(), rootViewProvider.get());
    ImageMosaicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ImageMosaicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ImageMosaicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ImageMosaicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ImageMosaicPresenter_Factory create(
      Provider<ImageMosaicContract.Model> modelProvider,
      Provider<ImageMosaicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ImageMosaicPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Bypasses field injection entirely: the four injected fields of the result are never assigned
   * by this method, so the caller has to assign them if they are needed.
   */
  public static ImageMosaicPresenter newImageMosaicPresenter(
      ImageMosaicContract.Model model, ImageMosaicContract.View rootView) {
    return new ImageMosaicPresenter(model, rootView);
  }
}
