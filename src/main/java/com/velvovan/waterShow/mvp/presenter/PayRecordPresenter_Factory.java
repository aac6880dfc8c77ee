/*
 * Supplies PayRecordPresenter objects from six providers. get() constructs one with the model and
 * view, then sets its four injected fields through PayRecordPresenter_MembersInjector. create()
 * just wraps the providers, and newPayRecordPresenter builds a presenter whose injected fields
 * stay null.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.PayRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayRecordPresenter_Factory implements Factory<PayRecordPresenter> {
  /**
   * Feeds the constructor together with rootViewProvider; the remaining four providers feed field
   * injection only.
   */
  private final Provider<PayRecordContract.Model> modelProvider;

  private final Provider<PayRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The arguments are taken in the order model, view, error handler, application, image loader and
   * app manager, the same order that create() uses.
   */
  public PayRecordPresenter_Factory(
      Provider<PayRecordContract.Model> modelProvider,
      Provider<PayRecordContract.View> rootViewProvider,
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
  public PayRecordPresenter get() {
    // The instance must exist before its fields can be set, so construction comes before the four
    // setter calls; every get() asks each provider again and returns a new presenter.
    PayRecordPresenter instance = new PayRecordPresenter(modelProvider.get(), rootViewProvider.get());
    PayRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PayRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PayRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is called until get().
   */
  public static PayRecordPresenter_Factory create(
      Provider<PayRecordContract.Model> modelProvider,
      Provider<PayRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PayRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PayRecordPresenter newPayRecordPresenter(
      PayRecordContract.Model model, PayRecordContract.View rootView) {
    // Bypasses field injection, so the caller must set the four fields itself, for example with
    // PayRecordPresenter_MembersInjector.injectMembers, if they are needed.
    return new PayRecordPresenter(model, rootView);
  }
}
