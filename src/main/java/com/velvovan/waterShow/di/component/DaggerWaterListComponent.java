/*
 * Wires the dependencies of WaterListActivity. A Builder takes a WaterListModule and an
 * AppComponent, and build() only constructs the component when both were supplied. Initialization
 * chains lazy providers: AppComponent accessors into WaterListModel, the module's
 * WaterListContract model and view, then WaterListPresenter_Factory. inject creates the presenter
 * on first use and assigns it to the activity. Every DoubleCheck cache belongs to this object, so
 * one component means one model, view and presenter.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.WaterListModule;
import com.velvovan.waterShow.di.module.WaterListModule_ProvideWaterListModelFactory;
import com.velvovan.waterShow.di.module.WaterListModule_ProvideWaterListViewFactory;
import com.velvovan.waterShow.mvp.contract.WaterListContract;
import com.velvovan.waterShow.mvp.model.WaterListModel;
import com.velvovan.waterShow.mvp.model.WaterListModel_Factory;
import com.velvovan.waterShow.mvp.presenter.WaterListPresenter;
import com.velvovan.waterShow.mvp.presenter.WaterListPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.WaterListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWaterListComponent implements WaterListComponent {
  /**
   * The one provider kept after construction; it holds the whole dependency chain.
   */
  private Provider<WaterListPresenter> waterListPresenterProvider;

  private DaggerWaterListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once in the constructor with non-null builder fields, as guaranteed by build(). The
   * statements follow dependency order so each provider exists before it is used.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Accessors are not cached: each get() calls the AppComponent again and throws a
    // NullPointerException with this message on null.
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
    // DoubleCheck returns the same WaterListModel for every get() after the first on this
    // component.
    Provider<WaterListModel> waterListModelProvider =
        DoubleCheck.provider(WaterListModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the concrete model provider to WaterListContract.Model.
    Provider<WaterListContract.Model> provideWaterListModelProvider =
        DoubleCheck.provider(WaterListModule_ProvideWaterListModelFactory.create(builder.waterListModule, waterListModelProvider));
    Provider<WaterListContract.View> provideWaterListViewProvider =
        DoubleCheck.provider(WaterListModule_ProvideWaterListViewFactory.create(builder.waterListModule));
    // Only a provider is built here; the presenter itself appears at the first inject.
    this.waterListPresenterProvider =
        DoubleCheck.provider(WaterListPresenter_Factory.create(
            provideWaterListModelProvider,
            provideWaterListViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(WaterListActivity activity) {
    // Repeated calls on one component hand over the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, waterListPresenterProvider.get());
  }

  /**
   * Setters reject null immediately with a NullPointerException; build() rejects unset inputs.
   */
  public static final class Builder {
    private WaterListModule waterListModule;

    private AppComponent appComponent;

    private Builder() {}

    public WaterListComponent build() {
      // Evaluated first, so with nothing set the IllegalStateException names WaterListModule.
      if (waterListModule == null) {
        throw new IllegalStateException(WaterListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaterListComponent(this);
    }

    public Builder waterListModule(WaterListModule waterListModule) {
      this.waterListModule = Preconditions.checkNotNull(waterListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
