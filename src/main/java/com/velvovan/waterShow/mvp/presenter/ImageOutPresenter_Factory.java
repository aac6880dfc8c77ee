/*
 * Supplies ImageOutPresenter instances to Dagger. It keeps six providers. get() constructs the
 * presenter with the model and view providers, then assigns the error handler, Application, image
 * loader and app manager through ImageOutPresenter_MembersInjector's static setters. create wraps
 * the providers, and newImageOutPresenter returns a presenter whose injected fields are left to
 * the caller.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.ImageOutContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageOutPresenter_Factory implements Factory<ImageOutPresenter> {
  /**
   * Each of these is called once for every get(), in the order the fields are declared.
   */
  private final Provider<ImageOutContract.Model> modelProvider;

  private final Provider<ImageOutContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ImageOutPresenter_Factory(
      Provider<ImageOutContract.Model> modelProvider,
      Provider<ImageOutContract.View> rootViewProvider,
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
  public ImageOutPresenter get() {
    // mApplication must be assigned before saveImage runs, since saveImage reads a string through
    // it for the loading dialog; get() ensures this by injecting right after construction.
    ImageOutPresenter instance = new ImageOutPresenter(modelProvider.get(), rootViewProvider.get());
    ImageOutPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ImageOutPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ImageOutPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ImageOutPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The returned presenter is a new object on every call; any scoping is applied by whoever
    // wraps this factory.
    return instance;
  }

  public static ImageOutPresenter_Factory create(
      Provider<ImageOutContract.Model> modelProvider,
      Provider<ImageOutContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ImageOutPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so saveImage would need mApplication assigned by other means
   * first.
   */
  public static ImageOutPresenter newImageOutPresenter(
      ImageOutContract.Model model, ImageOutContract.View rootView) {
    return new ImageOutPresenter(model, rootView);
  }
}
