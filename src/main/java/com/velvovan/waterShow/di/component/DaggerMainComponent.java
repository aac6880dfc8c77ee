/*
 * Builds MainActivity's dependencies from AppComponent and a MainModule. The Builder needs both
 * before build, and the constructor runs initialize once to chain the providers. AppComponent
 * services feed MainModel. The module wraps MainModel as the contract model and also supplies the
 * view and an RxPermissions object. The presenter is then built from the model, the view and four
 * AppComponent services. inject fills the activity with the presenter and the RxPermissions
 * object. Each is created on first use and then kept for the life of this component instance.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.waterShow.di.module.MainModule;
import com.velvovan.waterShow.di.module.MainModule_ProvideMainModelFactory;
import com.velvovan.waterShow.di.module.MainModule_ProvideMainViewFactory;
import com.velvovan.waterShow.di.module.MainModule_ProvideRxPermissionsFactory;
import com.velvovan.waterShow.mvp.contract.MainContract;
import com.velvovan.waterShow.mvp.model.MainModel;
import com.velvovan.waterShow.mvp.model.MainModel_Factory;
import com.velvovan.waterShow.mvp.presenter.MainPresenter;
import com.velvovan.waterShow.mvp.presenter.MainPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.MainActivity;
import com.velvovan.waterShow.mvp.ui.activity.MainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainComponent implements MainComponent {
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Unlike the other module providers, this one is kept as a field because inject hands its value
   * straight to the activity rather than to the presenter.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas call AppComponent on every get() with no caching. A null result raises
    // NullPointerException carrying the quoted message.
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
    // The DoubleCheck wrapper makes the first get() create MainModel and every later get() return
    // that same object. Declaration order matters here, since each later provider takes earlier
    // ones as arguments.
    Provider<MainModel> mainModelProvider =
        DoubleCheck.provider(MainModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<MainContract.Model> provideMainModelProvider =
        DoubleCheck.provider(MainModule_ProvideMainModelFactory.create(builder.mainModule, mainModelProvider));
    Provider<MainContract.View> provideMainViewProvider =
        DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));
    // This provider is memoized like the others, so every inject through this component shares one
    // RxPermissions object.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(MainModule_ProvideRxPermissionsFactory.create(builder.mainModule));
    this.mainPresenterProvider =
        DoubleCheck.provider(MainPresenter_Factory.create(
            provideMainModelProvider,
            provideMainViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    // The presenter is set first and then RxPermissions. Neither get() depends on the other, and
    // each creates its object only on the first inject call.
    BaseActivity_MembersInjector.injectMPresenter(activity, mainPresenterProvider.get());
    MainActivity_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    public MainComponent build() {
      // MainModule is checked before AppComponent, so when both are unset the error names
      // MainModule.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // Passing null throws NullPointerException here, so the field is either unset or non-null.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
