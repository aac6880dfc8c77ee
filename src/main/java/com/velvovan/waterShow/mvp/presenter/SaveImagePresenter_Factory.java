/*
 * Dagger Factory for SaveImagePresenter: get() calls the constructor with the model and view taken
 * from their providers, then sets the four @Inject fields through
 * SaveImagePresenter_MembersInjector's static methods. Each get() call reads every provider again
 * and returns a new presenter. create wraps a set of providers in a factory, and
 * newSaveImagePresenter builds a presenter without field injection.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.SaveImageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SaveImagePresenter_Factory implements Factory<SaveImagePresenter> {
  private final Provider<SaveImageContract.Model> modelProvider;

  private final Provider<SaveImageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is queried until get().
   */
  public SaveImagePresenter_Factory(
      Provider<SaveImageContract.Model> modelProvider,
      Provider<SaveImageContract.View> rootViewProvider,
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
  public SaveImagePresenter get() {
    SaveImagePresenter instance =
        new SaveImagePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set only after construction; export() reads mApplication for its toast, so a
    // presenter used before these calls would find it null.
    SaveImagePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SaveImagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SaveImagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SaveImagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SaveImagePresenter_Factory create(
      Provider<SaveImageContract.Model> modelProvider,
      Provider<SaveImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SaveImagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler, mApplication, mImageLoader and mAppManager stay null
   * until a members injector fills them.
   */
  public static SaveImagePresenter newSaveImagePresenter(
      SaveImageContract.Model model, SaveImageContract.View rootView) {
    return new SaveImagePresenter(model, rootView);
  }
}
