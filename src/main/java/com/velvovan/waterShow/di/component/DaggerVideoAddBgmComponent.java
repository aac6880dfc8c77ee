/*
 * Wires the presenter for a VideoAddBgmActivity from a VideoAddBgmModule and an AppComponent that
 * are supplied through the Builder. The Builder must receive both before build() succeeds. The
 * constructor then builds a chain in which the model feeds the contract Model, and the Model and
 * View feed the presenter. inject pulls the presenter through that chain and stores it in the
 * activity.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.VideoAddBgmModule;
import com.velvovan.waterShow.di.module.VideoAddBgmModule_ProvideVideoAddBgmModelFactory;
import com.velvovan.waterShow.di.module.VideoAddBgmModule_ProvideVideoAddBgmViewFactory;
import com.velvovan.waterShow.mvp.contract.VideoAddBgmContract;
import com.velvovan.waterShow.mvp.model.VideoAddBgmModel;
import com.velvovan.waterShow.mvp.model.VideoAddBgmModel_Factory;
import com.velvovan.waterShow.mvp.presenter.VideoAddBgmPresenter;
import com.velvovan.waterShow.mvp.presenter.VideoAddBgmPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoAddBgmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoAddBgmComponent implements VideoAddBgmComponent {
  /**
   * The presenter is memoized, so this field yields one VideoAddBgmPresenter for the lifetime of
   * the component.
   */
  private Provider<VideoAddBgmPresenter> videoAddBgmPresenterProvider;

  private DaggerVideoAddBgmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Everything here only builds providers. No model, view or presenter exists until the first
   * get() on the presenter provider.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These six providers are not wrapped in DoubleCheck. Each get() asks the AppComponent again,
    // and a null result throws NullPointerException.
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
    // The concrete model takes the repository manager, Gson and Application providers. DoubleCheck
    // ensures it is created at most once.
    Provider<VideoAddBgmModel> videoAddBgmModelProvider =
        DoubleCheck.provider(VideoAddBgmModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the concrete VideoAddBgmModel into the contract Model. The result is
    // cached, so the presenter and any later lookup share one instance.
    Provider<VideoAddBgmContract.Model> provideVideoAddBgmModelProvider =
        DoubleCheck.provider(VideoAddBgmModule_ProvideVideoAddBgmModelFactory.create(builder.videoAddBgmModule, videoAddBgmModelProvider));
    Provider<VideoAddBgmContract.View> provideVideoAddBgmViewProvider =
        DoubleCheck.provider(VideoAddBgmModule_ProvideVideoAddBgmViewFactory.create(builder.videoAddBgmModule));
    // The presenter receives the cached Model and View plus four uncached AppComponent services.
    // Application is passed both here and to the model factory.
    this.videoAddBgmPresenterProvider =
        DoubleCheck.provider(VideoAddBgmPresenter_Factory.create(
            provideVideoAddBgmModelProvider,
            provideVideoAddBgmViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * The first call triggers creation of the model, Model, View and presenter. Later calls reuse
   * that presenter.
   */
  @Override
  public void inject(VideoAddBgmActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, videoAddBgmPresenterProvider.get());
  }

  public static final class Builder {
    private VideoAddBgmModule videoAddBgmModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Building fails with IllegalStateException unless both setters were called with non-null
     * values.
     */
    public VideoAddBgmComponent build() {
      if (videoAddBgmModule == null) {
        throw new IllegalStateException(VideoAddBgmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoAddBgmComponent(this);
    }

    public Builder videoAddBgmModule(VideoAddBgmModule videoAddBgmModule) {
      this.videoAddBgmModule = Preconditions.checkNotNull(videoAddBgmModule);
      return this;
    }

    /**
     * The setter returns this so calls can be chained. A second call replaces the earlier
     * AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
