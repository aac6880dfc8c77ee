/*
 * Builds PayActivity's presenter from AppComponent and a PayModule. The Builder needs both before
 * build, and the constructor runs initialize once. initialize routes AppComponent services into
 * PayModel and lets the module wrap it as the contract model and provide the view. Those two and
 * four AppComponent services then form PayPresenter. The presenter and model are created on the
 * first inject and reused for the life of this component instance.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.PayModule;
import com.velvovan.waterShow.di.module.PayModule_ProvidePayModelFactory;
import com.velvovan.waterShow.di.module.PayModule_ProvidePayViewFactory;
import com.velvovan.waterShow.mvp.contract.PayContract;
import com.velvovan.waterShow.mvp.model.PayModel;
import com.velvovan.waterShow.mvp.model.PayModel_Factory;
import com.velvovan.waterShow.mvp.presenter.PayPresenter;
import com.velvovan.waterShow.mvp.presenter.PayPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.PayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPayComponent implements PayComponent {
  /**
   * Assigned in initialize during construction and afterwards only read by inject.
   */
  private Provider<PayPresenter> payPresenterProvider;

  private DaggerPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Every get() on these lambdas calls AppComponent again. A null result becomes a
    // NullPointerException with the quoted message.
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
    // DoubleCheck stores the object made by the first get() and returns it on later calls, so this
    // component creates at most one PayModel. The locals are ordered so each provider exists
    // before it is passed on.
    Provider<PayModel> payModelProvider =
        DoubleCheck.provider(PayModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<PayContract.Model> providePayModelProvider =
        DoubleCheck.provider(PayModule_ProvidePayModelFactory.create(builder.payModule, payModelProvider));
    // The view is supplied by the module alone.
    Provider<PayContract.View> providePayViewProvider =
        DoubleCheck.provider(PayModule_ProvidePayViewFactory.create(builder.payModule));
    this.payPresenterProvider =
        DoubleCheck.provider(PayPresenter_Factory.create(
            providePayModelProvider,
            providePayViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(PayActivity activity) {
    // The presenter and its model are first created by this get(). Repeated injections through
    // this component reuse that presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, payPresenterProvider.get());
  }

  public static final class Builder {
    private PayModule payModule;

    private AppComponent appComponent;

    private Builder() {}

    public PayComponent build() {
      // With the module checked first, a builder missing both inputs reports PayModule.
      if (payModule == null) {
        throw new IllegalStateException(PayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayComponent(this);
    }

    public Builder payModule(PayModule payModule) {
      // A null module throws NullPointerException here instead of reaching build.
      this.payModule = Preconditions.checkNotNull(payModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
