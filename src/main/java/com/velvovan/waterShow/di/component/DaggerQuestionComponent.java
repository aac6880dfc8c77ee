/*
 * Creates and delivers the presenter for the question screen. A Builder must be given a
 * QuestionModule and an AppComponent before build succeeds. initialize lays out a provider chain
 * from AppComponent services to a QuestionModel, through the module to the contract Model and
 * View, and into a QuestionPresenter. inject triggers the chain and assigns the result to the
 * activity.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.QuestionModule;
import com.velvovan.waterShow.di.module.QuestionModule_ProvideQuestionModelFactory;
import com.velvovan.waterShow.di.module.QuestionModule_ProvideQuestionViewFactory;
import com.velvovan.waterShow.mvp.contract.QuestionContract;
import com.velvovan.waterShow.mvp.model.QuestionModel;
import com.velvovan.waterShow.mvp.model.QuestionModel_Factory;
import com.velvovan.waterShow.mvp.presenter.QuestionPresenter;
import com.velvovan.waterShow.mvp.presenter.QuestionPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.QuestionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQuestionComponent implements QuestionComponent {
  /**
   * Cached, so the presenter is one instance per component, however many times inject is called.
   */
  private Provider<QuestionPresenter> questionPresenterProvider;

  private DaggerQuestionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wiring happens here; the DoubleCheck wrappers defer every construction to the first
   * get().
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Uncached: the AppComponent is asked again on each get(), and a null result becomes
    // NullPointerException with the message shown.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Built from repository manager, Gson and Application. Once created it is reused, so the
    // module and presenter share one QuestionModel.
    Provider<QuestionModel> questionModelProvider =
        DoubleCheck.provider(QuestionModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<QuestionContract.Model> provideQuestionModelProvider =
        DoubleCheck.provider(QuestionModule_ProvideQuestionModelFactory.create(builder.questionModule, questionModelProvider));
    // Depends only on the module; what View it yields is decided by QuestionModule.
    Provider<QuestionContract.View> provideQuestionViewProvider =
        DoubleCheck.provider(QuestionModule_ProvideQuestionViewFactory.create(builder.questionModule));
    // The six arguments match QuestionPresenter_Factory.create by position; swapping same-typed
    // pairs is impossible here since every provider has a distinct type.
    this.questionPresenterProvider =
        DoubleCheck.provider(QuestionPresenter_Factory.create(
            provideQuestionModelProvider,
            provideQuestionViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(QuestionActivity activity) {
    // Calling get() builds the chain on first use; a null from any AppComponent method it reaches
    // fails here.
    BaseActivity_MembersInjector.injectMPresenter(activity, questionPresenterProvider.get());
  }

  public static final class Builder {
    private QuestionModule questionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a missing part, reporting QuestionModule before
     * AppComponent when both are absent.
     */
    public QuestionComponent build() {
      if (questionModule == null) {
        throw new IllegalStateException(QuestionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionComponent(this);
    }

    public Builder questionModule(QuestionModule questionModule) {
      // Null is rejected at once with NullPointerException.
      this.questionModule = Preconditions.checkNotNull(questionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
