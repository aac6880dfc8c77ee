/*
 * Sets the four field dependencies of SaveVideoPresenter from Dagger providers. injectMembers
 * pulls one value from each provider and assigns it. The static inject methods each set a single
 * package-visible field, and SaveVideoPresenter_Factory calls them directly right after
 * constructing the presenter.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SaveVideoPresenter_MembersInjector implements MembersInjector<SaveVideoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds only field providers; the model and view arrive through the presenter's constructor, not
   * here.
   */
  public SaveVideoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SaveVideoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SaveVideoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Assigns all four fields in a fixed order, with a fresh get() from each provider per call; an
   * instance injected twice receives new values each time.
   */
  @Override
  public void injectMembers(SaveVideoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The assignment works because the target field has package access in the same package as this
   * class.
   */
  public static void injectMErrorHandler(SaveVideoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The application reference set here supplies the string resource that export() formats.
   */
  public static void injectMApplication(SaveVideoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SaveVideoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * The AppManager set here is used by export() and getVipTime to close the two editing
   * activities.
   */
  public static void injectMAppManager(SaveVideoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
