/*
 * Builds and injects ShootActivity's presenter and its RxPermissions, using an AppComponent and a
 * ShootModule. The Builder refuses to build() until both are set. initialize reads the app-wide
 * objects lazily through lambdas over AppComponent. It wraps the model, the contract's Model and
 * View, the RxPermissions and the presenter in DoubleCheck, so each is created at most once per
 * component. inject sets the presenter first and then RxPermissions on the activity.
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

public final class DaggerShootComponent implements ShootComponent {
  private Provider<ShootPresenter> shootPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerShootComponent(Builder builder) {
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
    // Repository manager, Gson and Application feed the concrete model, and DoubleCheck keeps that
    // one instance for the presenter.
    Provider<ShootModel> shootModelProvider =
        DoubleCheck.provider(ShootModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<ShootContract.Model> provideShootModelProvider =
        DoubleCheck.provider(ShootModule_ProvideShootModelFactory.create(builder.shootModule, shootModelProvider));
    Provider<ShootContract.View> provideShootViewProvider =
        DoubleCheck.provider(ShootModule_ProvideShootViewFactory.create(builder.shootModule));
    // RxPermissions is made by the module once. The same object is handed to the activity on every
    // inject.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(ShootModule_ProvideRxPermissionsFactory.create(builder.shootModule));
    // The presenter factory here takes no RxPermissions. Only the activity receives it, through
    // the field injection below.
    this.shootPresenterProvider =
        DoubleCheck.provider(ShootPresenter_Factory.create(
            provideShootModelProvider,
            provideShootViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(ShootActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, shootPresenterProvider.get());
    // Both values come from single-instance providers, so repeated inject calls on one component
    // give the activity the same presenter and RxPermissions.
    ShootActivity_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
  }

  public static final class Builder {
    private ShootModule shootModule;

    private AppComponent appComponent;

    private Builder() {}

    public ShootComponent build() {
      // Missing dependencies are found here, at build(), with the class name in the message.
      if (shootModule == null) {
        throw new IllegalStateException(ShootModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShootComponent(this);
    }

    public Builder shootModule(ShootModule shootModule) {
      // Null is rejected at once.
      this.shootModule = Preconditions.checkNotNull(shootModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
