/*
 * Wires the dependencies of WaterEditActivity. A Builder gathers a WaterEditModule and an
 * AppComponent and validates them in build(). The constructor then chains providers: AppComponent
 * accessors into WaterEditModel, the module's model and view, and finally
 * WaterEditPresenter_Factory. inject creates the presenter on first use and hands it to the
 * activity. Because the DoubleCheck caches are fields of this object, each new component starts
 * with fresh instances.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.WaterEditModule;
import com.velvovan.waterShow.di.module.WaterEditModule_ProvideWaterEditModelFactory;
import com.velvovan.waterShow.di.module.WaterEditModule_ProvideWaterEditViewFactory;
import com.velvovan.waterShow.mvp.contract.WaterEditContract;
import com.velvovan.waterShow.mvp.model.WaterEditModel;
import com.velvovan.waterShow.mvp.model.WaterEditModel_Factory;
import com.velvovan.waterShow.mvp.presenter.WaterEditPresenter;
import com.velvovan.waterShow.mvp.presenter.WaterEditPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.WaterEditActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWaterEditComponent implements WaterEditComponent {
  /**
   * Sole stored provider; the others are held only as dependencies inside its chain.
   */
  private Provider<WaterEditPresenter> waterEditPresenterProvider;

  private DaggerWaterEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs from the constructor after build() has checked both fields. Declarations go in dependency
   * order, since a provider can only be passed on after it exists.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Lazy accessors: the AppComponent is called on each get(), and a null result raises a
    // NullPointerException with this message.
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
    // First get() builds the WaterEditModel; later gets on this component return the cached
    // object.
    Provider<WaterEditModel> waterEditModelProvider =
        DoubleCheck.provider(WaterEditModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module wraps the concrete model provider and exposes it as WaterEditContract.Model, also
    // cached once per component.
    Provider<WaterEditContract.Model> provideWaterEditModelProvider =
        DoubleCheck.provider(WaterEditModule_ProvideWaterEditModelFactory.create(builder.waterEditModule, waterEditModelProvider));
    Provider<WaterEditContract.View> provideWaterEditViewProvider =
        DoubleCheck.provider(WaterEditModule_ProvideWaterEditViewFactory.create(builder.waterEditModule));
    // Assembles the presenter provider without building anything; creation waits for inject.
    this.waterEditPresenterProvider =
        DoubleCheck.provider(WaterEditPresenter_Factory.create(
            provideWaterEditModelProvider,
            provideWaterEditViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(WaterEditActivity activity) {
    // On a given component, every inject call passes the same presenter, because DoubleCheck
    // caches it.
    BaseActivity_MembersInjector.injectMPresenter(activity, waterEditPresenterProvider.get());
  }

  /**
   * Both inputs are required. Null passed to a setter throws a NullPointerException straight away.
   */
  public static final class Builder {
    private WaterEditModule waterEditModule;

    private AppComponent appComponent;

    private Builder() {}

    public WaterEditComponent build() {
      // Tested before the AppComponent, so when both are missing the exception names
      // WaterEditModule.
      if (waterEditModule == null) {
        throw new IllegalStateException(WaterEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaterEditComponent(this);
    }

    public Builder waterEditModule(WaterEditModule waterEditModule) {
      this.waterEditModule = Preconditions.checkNotNull(waterEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
