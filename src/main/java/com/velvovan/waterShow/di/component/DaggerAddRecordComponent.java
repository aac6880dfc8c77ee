/*
 * Implements AddRecordComponent by building a cached provider graph from an AddRecordModule and an
 * AppComponent, then writing two fields into an AddRecordActivity: its presenter and an
 * RxPermissions instance. Builder gathers both inputs and build rejects a missing one. The
 * constructor runs initialize, which adapts AppComponent accessors into null-checked providers,
 * feeds them into the model and presenter factories, and wraps each result in DoubleCheck. Both
 * providers that inject reads are fields, so their cached instances are shared by every inject
 * call made on the same component object.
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
import com.velvovan.waterShow.di.module.AddRecordModule;
import com.velvovan.waterShow.di.module.AddRecordModule_ProvideAddRecordModelFactory;
import com.velvovan.waterShow.di.module.AddRecordModule_ProvideAddRecordViewFactory;
import com.velvovan.waterShow.di.module.AddRecordModule_ProvideRxPermissionsFactory;
import com.velvovan.waterShow.mvp.contract.AddRecordContract;
import com.velvovan.waterShow.mvp.model.AddRecordModel;
import com.velvovan.waterShow.mvp.model.AddRecordModel_Factory;
import com.velvovan.waterShow.mvp.presenter.AddRecordPresenter;
import com.velvovan.waterShow.mvp.presenter.AddRecordPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.AddRecordActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.AddRecordActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddRecordComponent implements AddRecordComponent {
  /**
   * Holds the presenter provider, which is set once in initialize and read by each inject.
   */
  private Provider<AddRecordPresenter> addRecordPresenterProvider;

  /**
   * Kept as a field, unlike the local providers, because inject must write this value into the
   * activity next to the presenter.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerAddRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows the dependencies: the AppComponent wrappers come first, then the
   * model, then the module bindings, and the presenter last, since its factory consumes all of
   * them.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // An uncached adapter: each get calls repositoryManager again and raises NullPointerException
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
    // DoubleCheck caches the model, so the module binding below receives the same AddRecordModel
    // on every request.
    Provider<AddRecordModel> addRecordModelProvider =
        DoubleCheck.provider(AddRecordModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<AddRecordContract.Model> provideAddRecordModelProvider =
        DoubleCheck.provider(AddRecordModule_ProvideAddRecordModelFactory.create(builder.addRecordModule, addRecordModelProvider));
    Provider<AddRecordContract.View> provideAddRecordViewProvider =
        DoubleCheck.provider(AddRecordModule_ProvideAddRecordViewFactory.create(builder.addRecordModule));
    // RxPermissions comes from the module alone, with no AppComponent input, and DoubleCheck
    // caches it like the presenter.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(AddRecordModule_ProvideRxPermissionsFactory.create(builder.addRecordModule));
    this.addRecordPresenterProvider =
        DoubleCheck.provider(AddRecordPresenter_Factory.create(
            provideAddRecordModelProvider,
            provideAddRecordViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(AddRecordActivity activity) {
    // The first get triggers creation of the model, the view binding and the presenter; later
    // calls return that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, addRecordPresenterProvider.get());
    // The second field injection. Calling inject again on this component reuses the RxPermissions
    // instance created on the first call.
    AddRecordActivity_MembersInjector.injectMRxPermissions(activity, provideRxPermissionsProvider.get());
  }

  public static final class Builder {
    private AddRecordModule addRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates that both inputs were supplied before construction, throwing IllegalStateException
     * with the canonical class name of the missing one.
     */
    public AddRecordComponent build() {
      if (addRecordModule == null) {
        throw new IllegalStateException(AddRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddRecordComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so a later build can only fail for a
     * setter that was never called.
     */
    public Builder addRecordModule(AddRecordModule addRecordModule) {
      this.addRecordModule = Preconditions.checkNotNull(addRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
