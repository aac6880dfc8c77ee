/*
 * Dagger factory for MyImagePresenter. get() calls the constructor with the model and view from
 * their providers, then fills the four injected fields through the static setters of
 * MyImagePresenter_MembersInjector. Each get() builds a new instance and calls each provider once.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.MyImageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyImagePresenter_Factory implements Factory<MyImagePresenter> {
  private final Provider<MyImageContract.Model> modelProvider;

  private final Provider<MyImageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyImagePresenter_Factory(
      Provider<MyImageContract.Model> modelProvider,
      Provider<MyImageContract.View> rootViewProvider,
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
  public MyImagePresenter get() {
    // The constructor runs first; the four injected fields stay null until the setter calls below
    // assign them.
    MyImagePresenter instance =
        new MyImagePresenter(modelProvider.get(), rootViewProvider.get());
    MyImagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyImagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyImagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyImagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers in a new factory.
   */
  public static MyImagePresenter_Factory create(
      Provider<MyImageContract.Model> modelProvider,
      Provider<MyImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyImagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter with only its constructor arguments; no field injection happens here, so
   * mErrorHandler, mApplication, mImageLoader and mAppManager stay null unless the caller sets
   * them.
   */
  public static MyImagePresenter newMyImagePresenter(
      MyImageContract.Model model, MyImageContract.View rootView) {
    return new MyImagePresenter(model, rootView);
  }
}
