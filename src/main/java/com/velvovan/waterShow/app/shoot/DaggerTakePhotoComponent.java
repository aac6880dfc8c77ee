/*
 * Builds TakePhotoActivity's presenter and RxPermissions from an AppComponent and a
 * TakePhotoModule, and injects them. The Builder demands both before build(). initialize creates
 * lazy lambdas over AppComponent for the app-wide objects. It wraps the model, the contract's
 * Model and View, the RxPermissions and the presenter in DoubleCheck, so each exists at most once
 * per component. RxPermissions is shared: the presenter receives it through its factory and the
 * activity through field injection, and both get the same instance.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTakePhotoComponent implements TakePhotoComponent {
  private Provider<TakePhotoPresenter> takePhotoPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerTakePhotoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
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
    // The concrete model gets the repository manager, Gson and Application, and DoubleCheck keeps
    // it as one instance.
    Provider<TakePhotoModel> takePhotoModelProvider =
        DoubleCheck.provider(TakePhotoModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<TakePhotoContract.Model> provideTakePhotoModelProvider =
        DoubleCheck.provider(TakePhotoModule_ProvideTakePhotoModelFactory.create(builder.takePhotoModule, takePhotoModelProvider));
    Provider<TakePhotoContract.View> provideTakePhotoViewProvider =
        DoubleCheck.provider(TakePhotoModule_ProvideTakePhotoViewFactory.create(builder.takePhotoModule));
    // This field must be assigned before the presenter provider below. The presenter factory
    // captures it as an argument, and an unassigned field would hand it null.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(TakePhotoModule_ProvideRxPermissionsFactory.create(builder.takePhotoModule));
    // The argument order must follow TakePhotoPresenter's constructor: model, view, RxPermissions,
    // error handler, application, image loader, app manager.
    this.takePhotoPresenterProvider =
        DoubleCheck.provider(TakePhotoPresenter_Factory.create(
            provideTakePhotoModelProvider,
            provideTakePhotoViewProvider,
            provideRxPermissionsProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(TakePhotoActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, takePhotoPresenterProvider.get());
    // The activity and the presenter receive one and the same RxPermissions object.
    TakePhotoActivity_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
  }

  public static final class Builder {
    private TakePhotoModule takePhotoModule;

    private AppComponent appComponent;

    private Builder() {}

    public TakePhotoComponent build() {
      // Both dependencies are verified here, so a forgotten setter fails at build() with the class
      // name.
      if (takePhotoModule == null) {
        throw new IllegalStateException(TakePhotoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTakePhotoComponent(this);
    }

    public Builder takePhotoModule(TakePhotoModule takePhotoModule) {
      // Null is rejected as soon as it is passed in.
      this.takePhotoModule = Preconditions.checkNotNull(takePhotoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
