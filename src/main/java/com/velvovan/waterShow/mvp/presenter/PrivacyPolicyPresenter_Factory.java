/*
 * Supplies PrivacyPolicyPresenter objects from six providers. get() constructs one with the model
 * and view, then sets its four injected fields through PrivacyPolicyPresenter_MembersInjector.
 * create() only wraps the providers, and newPrivacyPolicyPresenter returns a presenter whose
 * injected fields stay null.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.PrivacyPolicyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyPolicyPresenter_Factory implements Factory<PrivacyPolicyPresenter> {
  /**
   * Used with rootViewProvider for the constructor; the other four providers serve field injection
   * only.
   */
  private final Provider<PrivacyPolicyContract.Model> modelProvider;

  private final Provider<PrivacyPolicyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The arguments are taken in the order model, view, error handler, application, image loader and
   * app manager, which create() repeats.
   */
  public PrivacyPolicyPresenter_Factory(
      Provider<PrivacyPolicyContract.Model> modelProvider,
      Provider<PrivacyPolicyContract.View> rootViewProvider,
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
  public PrivacyPolicyPresenter get() {
    // Construction has to precede the four setter calls because they write into this instance;
    // every get() call asks each provider again, so repeated calls give separate presenters.
    PrivacyPolicyPresenter instance = new PrivacyPolicyPresenter(modelProvider.get(), rootViewProvider.get());
    PrivacyPolicyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PrivacyPolicyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PrivacyPolicyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PrivacyPolicyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers and calls none of them; the work happens in get().
   */
  public static PrivacyPolicyPresenter_Factory create(
      Provider<PrivacyPolicyContract.Model> modelProvider,
      Provider<PrivacyPolicyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PrivacyPolicyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PrivacyPolicyPresenter newPrivacyPolicyPresenter(
      PrivacyPolicyContract.Model model, PrivacyPolicyContract.View rootView) {
    // Skips field injection entirely, so the caller must set the four fields, for example with
    // PrivacyPolicyPresenter_MembersInjector.injectMembers, if it needs them.
    return new PrivacyPolicyPresenter(model, rootView);
  }
}
