/*
 * Implements FastLoginComponent by wiring a cached provider graph from a FastLoginModule and an
 * AppComponent, then injecting a FastLoginActivity with its presenter and an RxPermissions
 * instance. Builder gathers both inputs and build refuses to continue if either is missing.
 * Initialize adapts AppComponent accessors into null-checked providers, passes them into the model
 * factory, the module bindings and the presenter factory, and wraps each result in DoubleCheck so
 * it is built at most once. The two fields hold the providers that inject reads, so repeated
 * inject calls on one component share the same objects.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.waterShow.di.module.FastLoginModule;
import com.velvovan.waterShow.di.module.FastLoginModule_ProvideFastLoginModelFactory;
import com.velvovan.waterShow.di.module.FastLoginModule_ProvideFastLoginViewFactory;
import com.velvovan.waterShow.di.module.FastLoginModule_ProvideRxPermissionsFactory;
import com.velvovan.waterShow.mvp.contract.FastLoginContract;
import com.velvovan.waterShow.mvp.model.FastLoginModel;
import com.velvovan.waterShow.mvp.model.FastLoginModel_Factory;
import com.velvovan.waterShow.mvp.presenter.FastLoginPresenter;
import com.velvovan.waterShow.mvp.presenter.FastLoginPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.FastLoginActivity;
import com.velvovan.waterShow.mvp.ui.activity.mine.FastLoginActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFastLoginComponent implements FastLoginComponent {
  /**
   * The presenter provider, assigned once in initialize.
   */
  private Provider<FastLoginPresenter> fastLoginPresenterProvider;

  /**
   * Stored as a field because inject writes the RxPermissions value into the activity as well as
   * the presenter.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerFastLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers are ordered by dependency: the AppComponent adapters, then the model, then the
   * module bindings, then the presenter that consumes them.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // This adapter does not cache its value; every get calls repositoryManager again and throws
    // NullPointerException with the message if it returns null.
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
    // Cached so that the module's model binding always receives the same FastLoginModel object.
    Provider<FastLoginModel> fastLoginModelProvider =
        DoubleCheck.provider(FastLoginModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<FastLoginContract.Model> provideFastLoginModelProvider =
        DoubleCheck.provider(FastLoginModule_ProvideFastLoginModelFactory.create(builder.fastLoginModule, fastLoginModelProvider));
    Provider<FastLoginContract.View> provideFastLoginViewProvider =
        DoubleCheck.provider(FastLoginModule_ProvideFastLoginViewFactory.create(builder.fastLoginModule));
    // The module produces RxPermissions without any AppComponent dependency; DoubleCheck keeps the
    // first instance.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(FastLoginModule_ProvideRxPermissionsFactory.create(builder.fastLoginModule));
    this.fastLoginPresenterProvider =
        DoubleCheck.provider(FastLoginPresenter_Factory.create(
            provideFastLoginModelProvider,
            provideFastLoginViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(FastLoginActivity activity) {
    // The first call creates the presenter together with the model and view it depends on; later
    // calls return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, fastLoginPresenterProvider.get());
    // Injected after the presenter, from its own cached provider, so a second inject on this
    // component reuses the same RxPermissions.
    FastLoginActivity_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
  }

  public static final class Builder {
    private FastLoginModule fastLoginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory; the first one found missing causes an IllegalStateException that
     * names its class.
     */
    public FastLoginComponent build() {
      if (fastLoginModule == null) {
        throw new IllegalStateException(FastLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFastLoginComponent(this);
    }

    /**
     * A null argument throws NullPointerException here rather than at build time.
     */
    public Builder fastLoginModule(FastLoginModule fastLoginModule) {
      this.fastLoginModule = Preconditions.checkNotNull(fastLoginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
