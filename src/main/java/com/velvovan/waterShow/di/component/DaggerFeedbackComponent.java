/*
 * Implements FeedbackComponent by building a lazily created, cached presenter from a
 * FeedbackModule and an AppComponent and injecting it into a FeedbackActivity. Builder holds both
 * inputs, build verifies that they are set, and the constructor delegates all wiring to
 * initialize. There, each AppComponent accessor becomes a null-checked lambda provider, and the
 * model, the module bindings and the presenter are chained through DoubleCheck caches. The whole
 * chain runs on the first inject and then stays cached in this component.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.FeedbackModule;
import com.velvovan.waterShow.di.module.FeedbackModule_ProvideFeedbackModelFactory;
import com.velvovan.waterShow.di.module.FeedbackModule_ProvideFeedbackViewFactory;
import com.velvovan.waterShow.mvp.contract.FeedbackContract;
import com.velvovan.waterShow.mvp.model.FeedbackModel;
import com.velvovan.waterShow.mvp.model.FeedbackModel_Factory;
import com.velvovan.waterShow.mvp.presenter.FeedbackPresenter;
import com.velvovan.waterShow.mvp.presenter.FeedbackPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.FeedbackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  /**
   * The only field; set once by initialize and read on every inject.
   */
  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private DaggerFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory call needs the providers declared above it, so the presenter is assembled last.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas are not memoized: each get calls the AppComponent accessor again and throws
    // NullPointerException with this message if the accessor returns null.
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
    // DoubleCheck ensures the FeedbackModel is created once per component and only on first use.
    Provider<FeedbackModel> feedbackModelProvider =
        DoubleCheck.provider(FeedbackModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module maps the concrete model to FeedbackContract.Model, taking the cached model
    // provider as input.
    Provider<FeedbackContract.Model> provideFeedbackModelProvider =
        DoubleCheck.provider(FeedbackModule_ProvideFeedbackModelFactory.create(builder.feedbackModule, feedbackModelProvider));
    Provider<FeedbackContract.View> provideFeedbackViewProvider =
        DoubleCheck.provider(FeedbackModule_ProvideFeedbackViewFactory.create(builder.feedbackModule));
    this.feedbackPresenterProvider =
        DoubleCheck.provider(FeedbackPresenter_Factory.create(
            provideFeedbackModelProvider,
            provideFeedbackViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(FeedbackActivity activity) {
    // Obtains the presenter, building the chain on the first call. Two activities injected by one
    // component get the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, feedbackPresenterProvider.get());
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class if either input was never set, so a
     * partly configured component cannot be constructed.
     */
    public FeedbackComponent build() {
      if (feedbackModule == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException; otherwise the module is stored and
     * the builder returned for chaining.
     */
    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
