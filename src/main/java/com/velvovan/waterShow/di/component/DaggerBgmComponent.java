/*
 * Implements BgmComponent by turning an AppComponent and a BgmModule into a lazily built, cached
 * presenter that inject places into a BgmActivity. Builder requires both inputs; build validates
 * them and the constructor hands the builder to initialize. Initialize adapts each AppComponent
 * accessor into a null-checked provider and chains the model factory, the module's model and view
 * bindings, and the presenter factory, each wrapped in DoubleCheck. The presenter provider is the
 * only field, and the first inject creates the whole chain.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.BgmModule;
import com.velvovan.waterShow.di.module.BgmModule_ProvideBgmModelFactory;
import com.velvovan.waterShow.di.module.BgmModule_ProvideBgmViewFactory;
import com.velvovan.waterShow.mvp.contract.BgmContract;
import com.velvovan.waterShow.mvp.model.BgmModel;
import com.velvovan.waterShow.mvp.model.BgmModel_Factory;
import com.velvovan.waterShow.mvp.presenter.BgmPresenter;
import com.velvovan.waterShow.mvp.presenter.BgmPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.BgmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBgmComponent implements BgmComponent {
  /**
   * Set once during construction; every inject call reads it to obtain the same cached presenter.
   */
  private Provider<BgmPresenter> bgmPresenterProvider;

  private DaggerBgmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be declared before the factories that take them, so the presenter is wired
   * last.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Not cached: each get calls appComponent again and fails with NullPointerException and this
    // message if the result is null.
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
    // Wrapping in DoubleCheck makes the model a single instance for this component, built only
    // when first requested.
    Provider<BgmModel> bgmModelProvider =
        DoubleCheck.provider(BgmModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<BgmContract.Model> provideBgmModelProvider =
        DoubleCheck.provider(BgmModule_ProvideBgmModelFactory.create(builder.bgmModule, bgmModelProvider));
    // The view binding depends on the module alone, so it needs no AppComponent provider.
    Provider<BgmContract.View> provideBgmViewProvider =
        DoubleCheck.provider(BgmModule_ProvideBgmViewFactory.create(builder.bgmModule));
    this.bgmPresenterProvider =
        DoubleCheck.provider(BgmPresenter_Factory.create(
            provideBgmModelProvider,
            provideBgmViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(BgmActivity activity) {
    // The presenter's first get runs the factories in the chain; injecting a second BgmActivity
    // with the same component reuses that presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, bgmPresenterProvider.get());
  }

  public static final class Builder {
    private BgmModule bgmModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a build with either input unset, throwing IllegalStateException that names the
     * missing class.
     */
    public BgmComponent build() {
      if (bgmModule == null) {
        throw new IllegalStateException(BgmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBgmComponent(this);
    }

    /**
     * Stores the module after a null check; a null argument throws NullPointerException
     * immediately.
     */
    public Builder bgmModule(BgmModule bgmModule) {
      this.bgmModule = Preconditions.checkNotNull(bgmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
