/*
 * Implements ForgetPsdComponent by wiring providers from a ForgetPsdModule and an AppComponent and
 * placing the resulting presenter into a ForgetPsdActivity on inject. Builder accepts the two
 * inputs, build checks both, and the constructor runs initialize once. Initialize wraps
 * AppComponent accessors as null-checked lambdas and feeds them, in dependency order, into the
 * model factory, the module bindings and the presenter factory, caching each stage with
 * DoubleCheck. The cached presenter provider is the only state kept after construction.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.ForgetPsdModule;
import com.velvovan.waterShow.di.module.ForgetPsdModule_ProvideForgetPsdModelFactory;
import com.velvovan.waterShow.di.module.ForgetPsdModule_ProvideForgetPsdViewFactory;
import com.velvovan.waterShow.mvp.contract.ForgetPsdContract;
import com.velvovan.waterShow.mvp.model.ForgetPsdModel;
import com.velvovan.waterShow.mvp.model.ForgetPsdModel_Factory;
import com.velvovan.waterShow.mvp.presenter.ForgetPsdPresenter;
import com.velvovan.waterShow.mvp.presenter.ForgetPsdPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.ForgetPsdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerForgetPsdComponent implements ForgetPsdComponent {
  /**
   * Assigned in initialize; every inject call reads it and so receives the same presenter.
   */
  private Provider<ForgetPsdPresenter> forgetPsdPresenterProvider;

  private DaggerForgetPsdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Because each factory receives the providers it needs, the model must be wired before the
   * module binding, and both before the presenter.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // An uncached lambda: every get calls repositoryManager again and throws NullPointerException
    // with this message if it returns null.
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
    // Memoized by DoubleCheck, so at most one ForgetPsdModel is created for this component.
    Provider<ForgetPsdModel> forgetPsdModelProvider =
        DoubleCheck.provider(ForgetPsdModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<ForgetPsdContract.Model> provideForgetPsdModelProvider =
        DoubleCheck.provider(ForgetPsdModule_ProvideForgetPsdModelFactory.create(builder.forgetPsdModule, forgetPsdModelProvider));
    // The view binding comes straight from the module without any AppComponent provider.
    Provider<ForgetPsdContract.View> provideForgetPsdViewProvider =
        DoubleCheck.provider(ForgetPsdModule_ProvideForgetPsdViewFactory.create(builder.forgetPsdModule));
    this.forgetPsdPresenterProvider =
        DoubleCheck.provider(ForgetPsdPresenter_Factory.create(
            provideForgetPsdModelProvider,
            provideForgetPsdViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(ForgetPsdActivity activity) {
    // The first get creates the presenter along with its model and view; later calls on this
    // component reuse them.
    BaseActivity_MembersInjector.injectMPresenter(activity, forgetPsdPresenterProvider.get());
  }

  public static final class Builder {
    private ForgetPsdModule forgetPsdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the class of the first unset input, checking the
     * module before the AppComponent.
     */
    public ForgetPsdComponent build() {
      if (forgetPsdModule == null) {
        throw new IllegalStateException(ForgetPsdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPsdComponent(this);
    }

    /**
     * Rejects null with NullPointerException; the builder is returned so that calls can be
     * chained.
     */
    public Builder forgetPsdModule(ForgetPsdModule forgetPsdModule) {
      this.forgetPsdModule = Preconditions.checkNotNull(forgetPsdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
