/*
 * Supplies QuestionPresenter objects from six providers. get() constructs one with the model and
 * view, then sets its four injected fields through QuestionPresenter_MembersInjector. create()
 * only stores the providers, and newQuestionPresenter returns a presenter whose fields are still
 * null.
 */
package com.velvovan.waterShow.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.contract.QuestionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  /**
   * Paired with rootViewProvider for the constructor; the other four providers are used for field
   * injection only.
   */
  private final Provider<QuestionContract.Model> modelProvider;

  private final Provider<QuestionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The arguments are taken in the order model, view, error handler, application, image loader and
   * app manager, the same as in create().
   */
  public QuestionPresenter_Factory(
      Provider<QuestionContract.Model> modelProvider,
      Provider<QuestionContract.View> rootViewProvider,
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
  public QuestionPresenter get() {
    // The presenter must exist before its fields are written, so construction comes first; each
    // get() asks every provider again and returns a new presenter.
    QuestionPresenter instance = new QuestionPresenter(modelProvider.get(), rootViewProvider.get());
    QuestionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QuestionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QuestionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QuestionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling any of them until get().
   */
  public static QuestionPresenter_Factory create(
      Provider<QuestionContract.Model> modelProvider,
      Provider<QuestionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QuestionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static QuestionPresenter newQuestionPresenter(
      QuestionContract.Model model, QuestionContract.View rootView) {
    // Leaves mErrorHandler null, so getQuestion cannot work until the caller injects the fields,
    // for example with QuestionPresenter_MembersInjector.injectMembers.
    return new QuestionPresenter(model, rootView);
  }
}
