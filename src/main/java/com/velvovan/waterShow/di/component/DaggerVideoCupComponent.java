/*
 * Creates and injects the presenter for a VideoCupActivity. A Builder must receive a
 * VideoCupModule and an AppComponent before build() constructs the component. initialize then
 * chains providers from AppComponent services through a cached VideoCupModel and the module's
 * Model and View to a cached presenter. inject retrieves that presenter and assigns it to the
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
import com.velvovan.waterShow.di.module.VideoCupModule;
import com.velvovan.waterShow.di.module.VideoCupModule_ProvideVideoCupModelFactory;
import com.velvovan.waterShow.di.module.VideoCupModule_ProvideVideoCupViewFactory;
import com.velvovan.waterShow.mvp.contract.VideoCupContract;
import com.velvovan.waterShow.mvp.model.VideoCupModel;
import com.velvovan.waterShow.mvp.model.VideoCupModel_Factory;
import com.velvovan.waterShow.mvp.presenter.VideoCupPresenter;
import com.velvovan.waterShow.mvp.presenter.VideoCupPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoCupActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoCupComponent implements VideoCupComponent {
  /**
   * This field holds the top of the provider chain; the lower providers are kept alive only
   * through it.
   */
  private Provider<VideoCupPresenter> videoCupPresenterProvider;

  private DaggerVideoCupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No object is created here. Providers only record how to create their values when first asked.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The AppComponent is called on each get(), and a null return throws NullPointerException.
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
    // The model needs the repository manager, Gson and Application. DoubleCheck caches it, so it
    // is built once.
    Provider<VideoCupModel> videoCupModelProvider =
        DoubleCheck.provider(VideoCupModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's Model method receives the cached model. Its result is cached too.
    Provider<VideoCupContract.Model> provideVideoCupModelProvider =
        DoubleCheck.provider(VideoCupModule_ProvideVideoCupModelFactory.create(builder.videoCupModule, videoCupModelProvider));
    // The module alone supplies the View.
    Provider<VideoCupContract.View> provideVideoCupViewProvider =
        DoubleCheck.provider(VideoCupModule_ProvideVideoCupViewFactory.create(builder.videoCupModule));
    // All six dependencies must be ready before the presenter factory is created. DoubleCheck
    // makes the presenter a single instance per component.
    this.videoCupPresenterProvider =
        DoubleCheck.provider(VideoCupPresenter_Factory.create(
            provideVideoCupModelProvider,
            provideVideoCupViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * The first call builds the whole chain. Later calls reuse the same presenter.
   */
  @Override
  public void inject(VideoCupActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, videoCupPresenterProvider.get());
  }

  public static final class Builder {
    private VideoCupModule videoCupModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Without both the module and the AppComponent, build() throws IllegalStateException, checking
     * the module first.
     */
    public VideoCupComponent build() {
      if (videoCupModule == null) {
        throw new IllegalStateException(VideoCupModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoCupComponent(this);
    }

    public Builder videoCupModule(VideoCupModule videoCupModule) {
      this.videoCupModule = Preconditions.checkNotNull(videoCupModule);
      return this;
    }

    /**
     * Null throws NullPointerException at once. A repeated call overwrites the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
