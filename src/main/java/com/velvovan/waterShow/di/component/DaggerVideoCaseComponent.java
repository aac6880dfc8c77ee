/*
 * Provides the presenter for a VideoCaseActivity. The Builder takes a VideoCaseModule and an
 * AppComponent, and build() requires both. Private initialization then chains providers:
 * AppComponent services feed a cached VideoCaseModel, which the module exposes as the contract
 * Model. Together with the module's View, these build one cached presenter, which inject places
 * into the activity.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.VideoCaseModule;
import com.velvovan.waterShow.di.module.VideoCaseModule_ProvideVideoCaseModelFactory;
import com.velvovan.waterShow.di.module.VideoCaseModule_ProvideVideoCaseViewFactory;
import com.velvovan.waterShow.mvp.contract.VideoCaseContract;
import com.velvovan.waterShow.mvp.model.VideoCaseModel;
import com.velvovan.waterShow.mvp.model.VideoCaseModel_Factory;
import com.velvovan.waterShow.mvp.presenter.VideoCasePresenter;
import com.velvovan.waterShow.mvp.presenter.VideoCasePresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoCaseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoCaseComponent implements VideoCaseComponent {
  /**
   * This field is filled by initialize during construction and read only by inject.
   */
  private Provider<VideoCasePresenter> videoCasePresenterProvider;

  private DaggerVideoCaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The AppComponent reference is captured by the lambdas below, so it must stay valid for as long
   * as this component is used.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Lookups are lazy and uncached. Each get() calls the AppComponent method and throws
    // NullPointerException if it returns null.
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
    // DoubleCheck builds the VideoCaseModel on the first get() and returns that instance
    // afterwards.
    Provider<VideoCaseModel> videoCaseModelProvider =
        DoubleCheck.provider(VideoCaseModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract Model comes from the module's method, which receives the cached VideoCaseModel
    // provider.
    Provider<VideoCaseContract.Model> provideVideoCaseModelProvider =
        DoubleCheck.provider(VideoCaseModule_ProvideVideoCaseModelFactory.create(builder.videoCaseModule, videoCaseModelProvider));
    Provider<VideoCaseContract.View> provideVideoCaseViewProvider =
        DoubleCheck.provider(VideoCaseModule_ProvideVideoCaseViewFactory.create(builder.videoCaseModule));
    // The presenter takes the cached Model and View plus the error handler, Application, image
    // loader and AppManager providers.
    this.videoCasePresenterProvider =
        DoubleCheck.provider(VideoCasePresenter_Factory.create(
            provideVideoCaseModelProvider,
            provideVideoCaseViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * Repeated calls on the same component set the same presenter instance, because its provider is
   * memoized.
   */
  @Override
  public void inject(VideoCaseActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, videoCasePresenterProvider.get());
  }

  public static final class Builder {
    private VideoCaseModule videoCaseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * IllegalStateException is thrown if either input was never set. The message names the missing
     * class.
     */
    public VideoCaseComponent build() {
      if (videoCaseModule == null) {
        throw new IllegalStateException(VideoCaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoCaseComponent(this);
    }

    /**
     * A null module fails here with NullPointerException.
     */
    public Builder videoCaseModule(VideoCaseModule videoCaseModule) {
      this.videoCaseModule = Preconditions.checkNotNull(videoCaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
