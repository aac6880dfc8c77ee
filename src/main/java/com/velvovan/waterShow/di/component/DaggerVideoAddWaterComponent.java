/*
 * Supplies a VideoAddWaterActivity with its presenter. The Builder gathers a VideoAddWaterModule
 * and an AppComponent, and build() refuses to continue without either. initialize links six lazy
 * AppComponent lookups to cached providers for the VideoAddWaterModel, the contract Model and
 * View, and the presenter. inject resolves that chain and assigns the result to the activity.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.VideoAddWaterModule;
import com.velvovan.waterShow.di.module.VideoAddWaterModule_ProvideWaterModelFactory;
import com.velvovan.waterShow.di.module.VideoAddWaterModule_ProvideWaterViewFactory;
import com.velvovan.waterShow.mvp.contract.VideoAddWaterContract;
import com.velvovan.waterShow.mvp.model.VideoAddWaterModel;
import com.velvovan.waterShow.mvp.model.VideoAddWaterModel_Factory;
import com.velvovan.waterShow.mvp.presenter.VideoAddWaterPresenter;
import com.velvovan.waterShow.mvp.presenter.VideoAddWaterPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoAddWaterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoAddWaterComponent implements VideoAddWaterComponent {
  /**
   * The presenter provider is set once in initialize and never reassigned afterwards.
   */
  private Provider<VideoAddWaterPresenter> videoAddWaterPresenterProvider;

  private DaggerVideoAddWaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the model provider must exist before the module's Model factory, and both
   * Model and View providers must exist before the presenter factory.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The AppComponent is queried on every get(), and a null result throws NullPointerException
    // with this message.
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
    // The model is cached per component instance. Two gets on this provider return the same
    // VideoAddWaterModel.
    Provider<VideoAddWaterModel> videoAddWaterModelProvider =
        DoubleCheck.provider(VideoAddWaterModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's Model factory is fed the cached model, so the contract Model wraps or returns
    // that single instance, as the module decides.
    Provider<VideoAddWaterContract.Model> provideWaterModelProvider =
        DoubleCheck.provider(VideoAddWaterModule_ProvideWaterModelFactory.create(builder.videoAddWaterModule, videoAddWaterModelProvider));
    // The View factory takes only the module.
    Provider<VideoAddWaterContract.View> provideWaterViewProvider =
        DoubleCheck.provider(VideoAddWaterModule_ProvideWaterViewFactory.create(builder.videoAddWaterModule));
    // DoubleCheck keeps the presenter single within this component, even if inject is called more
    // than once.
    this.videoAddWaterPresenterProvider =
        DoubleCheck.provider(VideoAddWaterPresenter_Factory.create(
            provideWaterModelProvider,
            provideWaterViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * inject uses the activity member injector to set mPresenter from the cached provider. The
   * presenter graph is built on the first call.
   */
  @Override
  public void inject(VideoAddWaterActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, videoAddWaterPresenterProvider.get());
  }

  public static final class Builder {
    private VideoAddWaterModule videoAddWaterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If both inputs are missing, the module is reported first.
     */
    public VideoAddWaterComponent build() {
      if (videoAddWaterModule == null) {
        throw new IllegalStateException(VideoAddWaterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoAddWaterComponent(this);
    }

    /**
     * Passing null throws NullPointerException immediately instead of leaving the field unset.
     */
    public Builder videoAddWaterModule(VideoAddWaterModule videoAddWaterModule) {
      this.videoAddWaterModule = Preconditions.checkNotNull(videoAddWaterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
