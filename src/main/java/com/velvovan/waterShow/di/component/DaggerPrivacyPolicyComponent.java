/*
 * Supplies the privacy-policy screen with its presenter. Builder collects a PrivacyPolicyModule
 * and an AppComponent, and build refuses to proceed unless both are present. initialize then lays
 * out providers: AppComponent services feed a PrivacyPolicyModel, the module maps it to the
 * contract Model and provides the contract View, and these feed a PrivacyPolicyPresenter. inject
 * pulls the presenter, which creates the model, view and presenter on first use.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.PrivacyPolicyModule;
import com.velvovan.waterShow.di.module.PrivacyPolicyModule_ProvidePrivacyPolicyModelFactory;
import com.velvovan.waterShow.di.module.PrivacyPolicyModule_ProvidePrivacyPolicyViewFactory;
import com.velvovan.waterShow.mvp.contract.PrivacyPolicyContract;
import com.velvovan.waterShow.mvp.model.PrivacyPolicyModel;
import com.velvovan.waterShow.mvp.model.PrivacyPolicyModel_Factory;
import com.velvovan.waterShow.mvp.presenter.PrivacyPolicyPresenter;
import com.velvovan.waterShow.mvp.presenter.PrivacyPolicyPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.PrivacyPolicyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPrivacyPolicyComponent implements PrivacyPolicyComponent {
  /**
   * Holds the presenter chain's top provider; the intermediate providers are locals and stay
   * reachable only through it.
   */
  private Provider<PrivacyPolicyPresenter> privacyPolicyPresenterProvider;

  private DaggerPrivacyPolicyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each get() goes back to the AppComponent and throws NullPointerException with this message
    // if the result is null; there is no caching at this level.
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
    // Wrapped in DoubleCheck so the PrivacyPolicyModel is created on the first get() and reused
    // afterwards for this component.
    Provider<PrivacyPolicyModel> privacyPolicyModelProvider =
        DoubleCheck.provider(PrivacyPolicyModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // Passes the module instance and the model provider, so the module decides what contract Model
    // to expose on top of the cached PrivacyPolicyModel.
    Provider<PrivacyPolicyContract.Model> providePrivacyPolicyModelProvider =
        DoubleCheck.provider(PrivacyPolicyModule_ProvidePrivacyPolicyModelFactory.create(builder.privacyPolicyModule, privacyPolicyModelProvider));
    Provider<PrivacyPolicyContract.View> providePrivacyPolicyViewProvider =
        DoubleCheck.provider(PrivacyPolicyModule_ProvidePrivacyPolicyViewFactory.create(builder.privacyPolicyModule));
    // The presenter is built with both contract pieces and the Application, error handler, image
    // loader and app manager from AppComponent; being wrapped in DoubleCheck, this happens only
    // once per component.
    this.privacyPolicyPresenterProvider =
        DoubleCheck.provider(PrivacyPolicyPresenter_Factory.create(
            providePrivacyPolicyModelProvider,
            providePrivacyPolicyViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(PrivacyPolicyActivity activity) {
    // The first call triggers the whole graph; later calls with the same component reuse the same
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, privacyPolicyPresenterProvider.get());
  }

  public static final class Builder {
    private PrivacyPolicyModule privacyPolicyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so a builder missing both parts reports PrivacyPolicyModule.
     */
    public PrivacyPolicyComponent build() {
      if (privacyPolicyModule == null) {
        throw new IllegalStateException(PrivacyPolicyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivacyPolicyComponent(this);
    }

    public Builder privacyPolicyModule(PrivacyPolicyModule privacyPolicyModule) {
      // A null argument throws NullPointerException here rather than leaving the field unset.
      this.privacyPolicyModule = Preconditions.checkNotNull(privacyPolicyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection for the AppComponent, which every service lambda in initialize depends
      // on.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
