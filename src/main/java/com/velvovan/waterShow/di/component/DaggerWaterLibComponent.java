/*
 * Wires the dependencies of WaterLibFragment, the only fragment target among these components. The
 * Builder requires a WaterLibModule and an AppComponent before build() constructs anything. The
 * constructor links AppComponent accessors into WaterLibModel, then into the module's
 * WaterLibContract model and view, then into WaterLibPresenter_Factory. inject creates the
 * presenter on first use and assigns it through BaseFragment_MembersInjector instead of the
 * activity injector. DoubleCheck caches live in this instance, so results are shared per
 * component.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.WaterLibModule;
import com.velvovan.waterShow.di.module.WaterLibModule_ProvideWaterLibModelFactory;
import com.velvovan.waterShow.di.module.WaterLibModule_ProvideWaterLibViewFactory;
import com.velvovan.waterShow.mvp.contract.WaterLibContract;
import com.velvovan.waterShow.mvp.model.WaterLibModel;
import com.velvovan.waterShow.mvp.model.WaterLibModel_Factory;
import com.velvovan.waterShow.mvp.presenter.WaterLibPresenter;
import com.velvovan.waterShow.mvp.presenter.WaterLibPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.fragment.WaterLibFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWaterLibComponent implements WaterLibComponent {
  /**
   * Only provider field; inject reads it, and the rest of the graph hangs off it.
   */
  private Provider<WaterLibPresenter> waterLibPresenterProvider;

  private DaggerWaterLibComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once from the constructor, and relies on build() having rejected missing inputs. Each
   * provider is declared before the one that consumes it.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each get() re-queries the AppComponent; a null answer becomes a NullPointerException with
    // this message.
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
    // Cached: one WaterLibModel per component, created on the first get().
    Provider<WaterLibModel> waterLibModelProvider =
        DoubleCheck.provider(WaterLibModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<WaterLibContract.Model> provideWaterLibModelProvider =
        DoubleCheck.provider(WaterLibModule_ProvideWaterLibModelFactory.create(builder.waterLibModule, waterLibModelProvider));
    // The view provider depends only on the module.
    Provider<WaterLibContract.View> provideWaterLibViewProvider =
        DoubleCheck.provider(WaterLibModule_ProvideWaterLibViewFactory.create(builder.waterLibModule));
    // The presenter is created lazily on the first inject, together with its model and view.
    this.waterLibPresenterProvider =
        DoubleCheck.provider(WaterLibPresenter_Factory.create(
            provideWaterLibModelProvider,
            provideWaterLibViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(WaterLibFragment fragment) {
    // Reuses one presenter for every inject call made on this component.
    BaseFragment_MembersInjector.injectMPresenter(fragment, waterLibPresenterProvider.get());
  }

  /**
   * Setters throw a NullPointerException on null; build() throws an IllegalStateException when an
   * input was never set.
   */
  public static final class Builder {
    private WaterLibModule waterLibModule;

    private AppComponent appComponent;

    private Builder() {}

    public WaterLibComponent build() {
      // Checked first, so if both inputs are missing the message names WaterLibModule.
      if (waterLibModule == null) {
        throw new IllegalStateException(WaterLibModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaterLibComponent(this);
    }

    public Builder waterLibModule(WaterLibModule waterLibModule) {
      this.waterLibModule = Preconditions.checkNotNull(waterLibModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
