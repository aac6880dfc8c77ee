/*
 * Dagger factory for MyWaterPresenter. get() builds a presenter from the model and view providers,
 * then sets the four @Inject fields through the static setters of
 * MyWaterPresenter_MembersInjector. Each call returns a new instance and calls each provider once.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.MyWaterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWaterPresenter_Factory implements Factory<MyWaterPresenter> {
  private final Provider<MyWaterContract.Model> modelProvider;

  private final Provider<MyWaterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyWaterPresenter_Factory(
      Provider<MyWaterContract.Model> modelProvider,
      Provider<MyWaterContract.View> rootViewProvider,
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
  public MyWaterPresenter get() {
    // Constructor arguments come first; the injected fields are null until the four setter calls
    // that follow.
    MyWaterPresenter instance =
        new MyWaterPresenter(modelProvider.get(), rootViewProvider.get());
    MyWaterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyWaterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyWaterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyWaterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static helper that only stores the six providers in a new factory.
   */
  public static MyWaterPresenter_Factory create(
      Provider<MyWaterContract.Model> modelProvider,
      Provider<MyWaterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyWaterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor-only creation: none of the four fields is injected, so they stay null unless set
   * afterwards.
   */
  public static MyWaterPresenter newMyWaterPresenter(
      MyWaterContract.Model model, MyWaterContract.View rootView) {
    return new MyWaterPresenter(model, rootView);
  }
}
