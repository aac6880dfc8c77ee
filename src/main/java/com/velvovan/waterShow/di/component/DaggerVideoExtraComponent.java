/*
 * Wires the presenter for a VideoExtraActivity. The Builder collects a VideoExtraModule and an
 * AppComponent, and build() insists on both. initialize links AppComponent lookups into a cached
 * VideoExtraModel, the module's cached Model and View, and a cached presenter. inject creates the
 * presenter on the first call and stores it in the activity.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.VideoExtraModule;
import com.velvovan.waterShow.di.module.VideoExtraModule_ProvideVideoExtraModelFactory;
import com.velvovan.waterShow.di.module.VideoExtraModule_ProvideVideoExtraViewFactory;
import com.velvovan.waterShow.mvp.contract.VideoExtraContract;
import com.velvovan.waterShow.mvp.model.VideoExtraModel;
import com.velvovan.waterShow.mvp.model.VideoExtraModel_Factory;
import com.velvovan.waterShow.mvp.presenter.VideoExtraPresenter;
import com.velvovan.waterShow.mvp.presenter.VideoExtraPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoExtraActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoExtraComponent implements VideoExtraComponent {
  /**
   * This field holds the only provider that inject needs. The lower providers are kept alive only
   * through it.
   */
  private Provider<VideoExtraPresenter> videoExtraPresenterProvider;

  private DaggerVideoExtraComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Construction creates providers, not objects, so building the component stays cheap until
   * inject is called.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each get() re-reads the AppComponent value. A null return throws NullPointerException with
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
    // The model is built from the repository manager, Gson and Application, at most once per
    // component.
    Provider<VideoExtraModel> videoExtraModelProvider =
        DoubleCheck.provider(VideoExtraModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract Model is whatever the module returns for the cached VideoExtraModel, and it is
    // memoized.
    Provider<VideoExtraContract.Model> provideVideoExtraModelProvider =
        DoubleCheck.provider(VideoExtraModule_ProvideVideoExtraModelFactory.create(builder.videoExtraModule, videoExtraModelProvider));
    // The View provider depends only on the module.
    Provider<VideoExtraContract.View> provideVideoExtraViewProvider =
        DoubleCheck.provider(VideoExtraModule_ProvideVideoExtraViewFactory.create(builder.videoExtraModule));
    // The presenter factory receives six providers. DoubleCheck ensures repeated gets return one
    // instance.
    this.videoExtraPresenterProvider =
        DoubleCheck.provider(VideoExtraPresenter_Factory.create(
            provideVideoExtraModelProvider,
            provideVideoExtraViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * The first call builds the model, Model, View and presenter. Later calls reuse them.
   */
  @Override
  public void inject(VideoExtraActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, videoExtraPresenterProvider.get());
  }

  public static final class Builder {
    private VideoExtraModule videoExtraModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * IllegalStateException names the first missing input, checking the module before the
     * AppComponent.
     */
    public VideoExtraComponent build() {
      if (videoExtraModule == null) {
        throw new IllegalStateException(VideoExtraModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoExtraComponent(this);
    }

    /**
     * Passing null throws NullPointerException here, before build() runs.
     */
    public Builder videoExtraModule(VideoExtraModule videoExtraModule) {
      this.videoExtraModule = Preconditions.checkNotNull(videoExtraModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
