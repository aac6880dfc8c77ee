/*
 * Builds the presenter for LoginActivity out of the app-wide AppComponent and a LoginModule. The
 * Builder needs both inputs before build succeeds. The constructor then runs initialize once,
 * which chains the providers: AppComponent services feed LoginModel, the module wraps that model
 * and supplies the view, and all of them feed LoginPresenter. Nothing is created at build time.
 * The presenter and its model are made on the first inject call and reused by later calls on the
 * same component instance.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.LoginModule;
import com.velvovan.waterShow.di.module.LoginModule_ProvideLoginModelFactory;
import com.velvovan.waterShow.di.module.LoginModule_ProvideLoginViewFactory;
import com.velvovan.waterShow.mvp.contract.LoginContract;
import com.velvovan.waterShow.mvp.model.LoginModel;
import com.velvovan.waterShow.mvp.model.LoginModel_Factory;
import com.velvovan.waterShow.mvp.presenter.LoginPresenter;
import com.velvovan.waterShow.mvp.presenter.LoginPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Assigned once, in initialize, from the constructor, and only read by inject afterwards, so it
   * is never null on a built component.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each of these six lambdas asks AppComponent again on every get() and caches nothing. If
    // AppComponent returns null, it throws NullPointerException with the quoted message. Reuse of
    // objects comes only from the DoubleCheck wrappers below.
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
    // DoubleCheck builds the instance on the first get() and returns that same object on every
    // later get(). One LoginModel therefore serves this component. Locals are declared in
    // dependency order because each provider is passed into the next one.
    Provider<LoginModel> loginModelProvider =
        DoubleCheck.provider(LoginModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<LoginContract.Model> provideLoginModelProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginModelFactory.create(builder.loginModule, loginModelProvider));
    // The view has no input besides the module, so it comes from LoginModule alone and not from
    // AppComponent.
    Provider<LoginContract.View> provideLoginViewProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
    this.loginPresenterProvider =
        DoubleCheck.provider(LoginPresenter_Factory.create(
            provideLoginModelProvider,
            provideLoginViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    // This get() is where the presenter, and through it the model, is first created. Two
    // activities injected by the same component receive the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    public LoginComponent build() {
      // The checks run in this order, so if both inputs are missing the message names LoginModule.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null argument fails here with NullPointerException, before build could report an unset
      // field.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
