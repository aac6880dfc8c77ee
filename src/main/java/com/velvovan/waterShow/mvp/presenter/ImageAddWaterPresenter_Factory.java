/*
 * Creates ImageAddWaterPresenter instances for Dagger. A get builds the presenter from the model
 * and view providers, then assigns its error handler, application, image loader and app manager
 * via ImageAddWaterPresenter_MembersInjector's static setters. create packs the six providers into
 * a factory. newImageAddWaterPresenter calls only the constructor.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.ImageAddWaterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageAddWaterPresenter_Factory implements Factory<ImageAddWaterPresenter> {
  /**
   * Constructor arguments come from these two providers; the remaining providers serve the field
   * setters.
   */
  private final Provider<ImageAddWaterContract.Model> modelProvider;

  private final Provider<ImageAddWaterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ImageAddWaterPresenter_Factory(
      Provider<ImageAddWaterContract.Model> modelProvider,
      Provider<ImageAddWaterContract.View> rootViewProvider,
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

  /**
   * Reads each of the six providers once per call and hands back a separate presenter. The setters
   * run only after the constructor finishes, so nothing in the constructor can use the injected
   * fields.
   */
  @Override
  public ImageAddWaterPresenter get() {
    ImageAddWaterPresenter instance = new ImageAddWaterPresenter(modelProvider.get(), rootViewProvider.get());
    ImageAddWaterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ImageAddWaterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ImageAddWaterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ImageAddWaterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ImageAddWaterPresenter_Factory create(
      Provider<ImageAddWaterContract.Model> modelProvider,
      Provider<ImageAddWaterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ImageAddWaterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ImageAddWaterPresenter newImageAddWaterPresenter(
      ImageAddWaterContract.Model model, ImageAddWaterContract.View rootView) {
    return new ImageAddWaterPresenter(model, rootView);
  }
}
