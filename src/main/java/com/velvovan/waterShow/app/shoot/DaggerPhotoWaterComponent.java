/*
 * Builds the presenter for PhotoWaterActivity from an AppComponent and a PhotoWaterModule, and
 * injects it. The Builder requires both before build(). initialize then wires the providers.
 * App-wide objects are fetched from AppComponent on every get. The model, the contract's Model and
 * View, and the presenter are each wrapped in DoubleCheck, so one component instance creates each
 * of them at most once. inject hands that single presenter to the activity's mPresenter field.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPhotoWaterComponent implements PhotoWaterComponent {
  private Provider<PhotoWaterPresenter> photoWaterPresenterProvider;

  private DaggerPhotoWaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda asks the AppComponent again on every get. It throws NullPointerException with
    // this message if the AppComponent returns null.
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
    // The concrete model needs the repository manager, Gson and Application. DoubleCheck makes it
    // one instance for everything this component builds.
    Provider<PhotoWaterModel> photoWaterModelProvider =
        DoubleCheck.provider(PhotoWaterModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<PhotoWaterContract.Model> providePhotoWaterModelProvider =
        DoubleCheck.provider(PhotoWaterModule_ProvidePhotoWaterModelFactory.create(builder.photoWaterModule, photoWaterModelProvider));
    // The view comes from the module, which holds the activity passed in as new
    // PhotoWaterModule(this).
    Provider<PhotoWaterContract.View> providePhotoWaterViewProvider =
        DoubleCheck.provider(PhotoWaterModule_ProvidePhotoWaterViewFactory.create(builder.photoWaterModule));
    // The argument order must match PhotoWaterPresenter's constructor: model, view, error handler,
    // application, image loader, app manager.
    this.photoWaterPresenterProvider =
        DoubleCheck.provider(PhotoWaterPresenter_Factory.create(
            providePhotoWaterModelProvider,
            providePhotoWaterViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(PhotoWaterActivity activity) {
    // Calling inject again on the same component gives the same presenter, because its provider is
    // a DoubleCheck.
    BaseActivity_MembersInjector.injectMPresenter(activity, photoWaterPresenterProvider.get());
  }

  public static final class Builder {
    private PhotoWaterModule photoWaterModule;

    private AppComponent appComponent;

    private Builder() {}

    public PhotoWaterComponent build() {
      // Both dependencies are checked here rather than when they are set, so a missing call fails
      // at build() with the class name in the message.
      if (photoWaterModule == null) {
        throw new IllegalStateException(PhotoWaterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoWaterComponent(this);
    }

    public Builder photoWaterModule(PhotoWaterModule photoWaterModule) {
      // The setters reject null at once, so build() sees null only when a setter was never called.
      this.photoWaterModule = Preconditions.checkNotNull(photoWaterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
