/*
 * Wires the dependencies of WaterDetailActivity. The Builder takes a WaterDetailModule and an
 * AppComponent, and build() constructs the component only when both are present. Construction
 * links lazy providers: AppComponent accessors feed WaterDetailModel, the module turns it into the
 * WaterDetailContract model and also supplies the view, and all of these go into
 * WaterDetailPresenter_Factory. inject triggers creation and assigns the presenter to the
 * activity. Instances are cached per component object through DoubleCheck.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.WaterDetailModule;
import com.velvovan.waterShow.di.module.WaterDetailModule_ProvideWaterDetailModelFactory;
import com.velvovan.waterShow.di.module.WaterDetailModule_ProvideWaterDetailViewFactory;
import com.velvovan.waterShow.mvp.contract.WaterDetailContract;
import com.velvovan.waterShow.mvp.model.WaterDetailModel;
import com.velvovan.waterShow.mvp.model.WaterDetailModel_Factory;
import com.velvovan.waterShow.mvp.presenter.WaterDetailPresenter;
import com.velvovan.waterShow.mvp.presenter.WaterDetailPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.WaterDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWaterDetailComponent implements WaterDetailComponent {
  /**
   * Root of the provider graph and the only provider field; inject reads it, and everything else
   * is created through it.
   */
  private Provider<WaterDetailPresenter> waterDetailPresenterProvider;

  private DaggerWaterDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Invoked once by the constructor; build() guarantees non-null builder fields. Providers are
   * declared leaves first, because each later one takes earlier ones as arguments.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda calls the AppComponent anew on every get() and throws a NullPointerException
    // with this message if the result is null.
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
    // DoubleCheck keeps the first WaterDetailModel created, so the module and presenter both see
    // one model per component.
    Provider<WaterDetailModel> waterDetailModelProvider =
        DoubleCheck.provider(WaterDetailModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<WaterDetailContract.Model> provideWaterDetailModelProvider =
        DoubleCheck.provider(WaterDetailModule_ProvideWaterDetailModelFactory.create(builder.waterDetailModule, waterDetailModelProvider));
    // Built from the module alone; it needs nothing from the AppComponent.
    Provider<WaterDetailContract.View> provideWaterDetailViewProvider =
        DoubleCheck.provider(WaterDetailModule_ProvideWaterDetailViewFactory.create(builder.waterDetailModule));
    // The argument order matches the parameter order of WaterDetailPresenter_Factory.create. No
    // object is built until get().
    this.waterDetailPresenterProvider =
        DoubleCheck.provider(WaterDetailPresenter_Factory.create(
            provideWaterDetailModelProvider,
            provideWaterDetailViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(WaterDetailActivity activity) {
    // The first call creates the presenter; later calls on the same component reuse it.
    BaseActivity_MembersInjector.injectMPresenter(activity, waterDetailPresenterProvider.get());
  }

  /**
   * Setters fail fast on null with a NullPointerException; build() fails on any input never set.
   */
  public static final class Builder {
    private WaterDetailModule waterDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public WaterDetailComponent build() {
      // With both inputs missing, this check fires first, so the message names WaterDetailModule.
      if (waterDetailModule == null) {
        throw new IllegalStateException(WaterDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaterDetailComponent(this);
    }

    public Builder waterDetailModule(WaterDetailModule waterDetailModule) {
      this.waterDetailModule = Preconditions.checkNotNull(waterDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
