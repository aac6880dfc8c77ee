/*
 * Wires the pay-month screen. A Builder collects a PayMonthModule and an AppComponent. The
 * component then sets up a lazy chain of providers: AppComponent services feed a PayMonthModel,
 * the module turns that model into the contract Model and supplies the contract View, and both are
 * combined with shared services into a PayMonthPresenter. Calling inject on a PayMonthActivity is
 * what first runs that chain and hands the presenter to the activity.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.PayMonthModule;
import com.velvovan.waterShow.di.module.PayMonthModule_ProvidePayMonthModelFactory;
import com.velvovan.waterShow.di.module.PayMonthModule_ProvidePayMonthViewFactory;
import com.velvovan.waterShow.mvp.contract.PayMonthContract;
import com.velvovan.waterShow.mvp.model.PayMonthModel;
import com.velvovan.waterShow.mvp.model.PayMonthModel_Factory;
import com.velvovan.waterShow.mvp.presenter.PayMonthPresenter;
import com.velvovan.waterShow.mvp.presenter.PayMonthPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.PayMonthActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPayMonthComponent implements PayMonthComponent {
  /**
   * This is the only state kept after initialize, and it is cached, so every inject call on one
   * component instance receives the same presenter.
   */
  private Provider<PayMonthPresenter> payMonthPresenterProvider;

  private DaggerPayMonthComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These AppComponent-backed providers are plain lambdas with no caching. Each get() calls the
    // AppComponent method again and throws NullPointerException with the given message if it
    // returns null.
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
    // DoubleCheck defers creation to the first get() and then returns that same PayMonthModel on
    // every later call for this component.
    Provider<PayMonthModel> payMonthModelProvider =
        DoubleCheck.provider(PayMonthModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // Built on the cached model provider above, so the module's model method is given the one
    // PayMonthModel rather than a fresh one.
    Provider<PayMonthContract.Model> providePayMonthModelProvider =
        DoubleCheck.provider(PayMonthModule_ProvidePayMonthModelFactory.create(builder.payMonthModule, payMonthModelProvider));
    Provider<PayMonthContract.View> providePayMonthViewProvider =
        DoubleCheck.provider(PayMonthModule_ProvidePayMonthViewFactory.create(builder.payMonthModule));
    // Arguments follow the parameter order of PayMonthPresenter_Factory.create. The Application
    // provider is the same one handed to the model.
    this.payMonthPresenterProvider =
        DoubleCheck.provider(PayMonthPresenter_Factory.create(
            providePayMonthModelProvider,
            providePayMonthViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(PayMonthActivity activity) {
    // The first call builds model, view and presenter in turn; a second activity injected through
    // this component gets the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, payMonthPresenterProvider.get());
  }

  public static final class Builder {
    private PayMonthModule payMonthModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. The module is checked first, so if neither was set the exception
     * names PayMonthModule.
     */
    public PayMonthComponent build() {
      if (payMonthModule == null) {
        throw new IllegalStateException(PayMonthModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayMonthComponent(this);
    }

    public Builder payMonthModule(PayMonthModule payMonthModule) {
      // A null module fails here with NullPointerException, before build is reached.
      this.payMonthModule = Preconditions.checkNotNull(payMonthModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
