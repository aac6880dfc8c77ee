/*
 * Assembles the register screen's presenter and injects it into a RegisterActivity. Builder holds
 * a RegisterModule and an AppComponent, both checked in build. initialize wires AppComponent
 * services into a RegisterModel, passes it through the module to get the contract Model, takes the
 * contract View from the module, and combines them into a RegisterPresenter. Objects are created
 * lazily on the first inject.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.RegisterModule;
import com.velvovan.waterShow.di.module.RegisterModule_ProvideRegisterModelFactory;
import com.velvovan.waterShow.di.module.RegisterModule_ProvideRegisterViewFactory;
import com.velvovan.waterShow.mvp.contract.RegisterContract;
import com.velvovan.waterShow.mvp.model.RegisterModel;
import com.velvovan.waterShow.mvp.model.RegisterModel_Factory;
import com.velvovan.waterShow.mvp.presenter.RegisterPresenter;
import com.velvovan.waterShow.mvp.presenter.RegisterPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.RegisterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Keeps the presenter provider; since it is cached, repeated inject calls on one component share
   * a single RegisterPresenter.
   */
  private Provider<RegisterPresenter> registerPresenterProvider;

  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Local copy captured by the service lambdas; those lambdas consult it only on their own get()
    // calls.
    final AppComponent appComponent = builder.appComponent;
    // Each call re-fetches from the AppComponent and turns a null result into NullPointerException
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
    // Created on first get() and reused after that, so the module's model method always wraps the
    // same RegisterModel.
    Provider<RegisterModel> registerModelProvider =
        DoubleCheck.provider(RegisterModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<RegisterContract.Model> provideRegisterModelProvider =
        DoubleCheck.provider(RegisterModule_ProvideRegisterModelFactory.create(builder.registerModule, registerModelProvider));
    // The View is obtained once from the module and then cached for the presenter.
    Provider<RegisterContract.View> provideRegisterViewProvider =
        DoubleCheck.provider(RegisterModule_ProvideRegisterViewFactory.create(builder.registerModule));
    // Order of arguments follows RegisterPresenter_Factory.create; the presenter is built once per
    // component thanks to DoubleCheck.
    this.registerPresenterProvider =
        DoubleCheck.provider(RegisterPresenter_Factory.create(
            provideRegisterModelProvider,
            provideRegisterViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(RegisterActivity activity) {
    // The first get() constructs model, view and presenter; later injections through this
    // component hand over the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, registerPresenterProvider.get());
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both module and AppComponent are required; the module is checked first, so it is named when
     * both are missing.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      // A null module throws NullPointerException immediately.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
