/*
 * Builds the presenter for VideoOutWaterActivity from AppComponent and an OutWaterModule. The
 * Builder refuses to build until both are present. The constructor then calls initialize once. It
 * feeds AppComponent services into OutWaterModel, passes that model through the module along with
 * the module-supplied view, and combines these with four AppComponent services into
 * OutWaterPresenter. The first inject creates these objects, and later injections through the same
 * component reuse them.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.OutWaterModule;
import com.velvovan.waterShow.di.module.OutWaterModule_ProvideOutWaterModelFactory;
import com.velvovan.waterShow.di.module.OutWaterModule_ProvideOutWaterViewFactory;
import com.velvovan.waterShow.mvp.contract.OutWaterContract;
import com.velvovan.waterShow.mvp.model.OutWaterModel;
import com.velvovan.waterShow.mvp.model.OutWaterModel_Factory;
import com.velvovan.waterShow.mvp.presenter.OutWaterPresenter;
import com.velvovan.waterShow.mvp.presenter.OutWaterPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoOutWaterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOutWaterComponent implements OutWaterComponent {
  /**
   * Written once by initialize during construction and then only read by inject.
   */
  private Provider<OutWaterPresenter> outWaterPresenterProvider;

  private DaggerOutWaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas go back to AppComponent on every get() without storing anything. A null answer
    // throws NullPointerException with the quoted message.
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
    // Wrapping in DoubleCheck means the first get() constructs OutWaterModel and every later get()
    // returns it. Each provider is declared before the ones that take it as input.
    Provider<OutWaterModel> outWaterModelProvider =
        DoubleCheck.provider(OutWaterModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<OutWaterContract.Model> provideOutWaterModelProvider =
        DoubleCheck.provider(OutWaterModule_ProvideOutWaterModelFactory.create(builder.outWaterModule, outWaterModelProvider));
    // The module is the view's only source; AppComponent is not consulted.
    Provider<OutWaterContract.View> provideOutWaterViewProvider =
        DoubleCheck.provider(OutWaterModule_ProvideOutWaterViewFactory.create(builder.outWaterModule));
    this.outWaterPresenterProvider =
        DoubleCheck.provider(OutWaterPresenter_Factory.create(
            provideOutWaterModelProvider,
            provideOutWaterViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(VideoOutWaterActivity activity) {
    // This get() is where the presenter is first built. A second inject on this component gets the
    // same object instead of a new one.
    BaseActivity_MembersInjector.injectMPresenter(activity, outWaterPresenterProvider.get());
  }

  public static final class Builder {
    private OutWaterModule outWaterModule;

    private AppComponent appComponent;

    private Builder() {}

    public OutWaterComponent build() {
      // The module is checked first, so an empty builder's error names OutWaterModule.
      if (outWaterModule == null) {
        throw new IllegalStateException(OutWaterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOutWaterComponent(this);
    }

    public Builder outWaterModule(OutWaterModule outWaterModule) {
      // Null is refused right here with NullPointerException, ahead of build's own checks.
      this.outWaterModule = Preconditions.checkNotNull(outWaterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
