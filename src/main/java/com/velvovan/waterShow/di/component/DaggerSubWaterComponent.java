/*
 * Assembles the objects a SubWaterFragment needs. A Builder collects a SubWaterModule and an
 * AppComponent, build() checks that both are present, and initialize wires providers from them in
 * dependency order. App-wide services are read lazily from the AppComponent, while the model,
 * contract model, view and presenter are each cached once per component instance. inject hands the
 * fragment its presenter and creates the whole chain on the first call.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.SubWaterModule;
import com.velvovan.waterShow.di.module.SubWaterModule_ProvideSubWaterModelFactory;
import com.velvovan.waterShow.di.module.SubWaterModule_ProvideSubWaterViewFactory;
import com.velvovan.waterShow.mvp.contract.SubWaterContract;
import com.velvovan.waterShow.mvp.model.SubWaterModel;
import com.velvovan.waterShow.mvp.model.SubWaterModel_Factory;
import com.velvovan.waterShow.mvp.presenter.SubWaterPresenter;
import com.velvovan.waterShow.mvp.presenter.SubWaterPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.fragment.SubWaterFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSubWaterComponent implements SubWaterComponent {
  /**
   * This is the only provider kept as a field. The other providers are locals that the presenter
   * chain captures, so they stay reachable through this one.
   */
  private Provider<SubWaterPresenter> subWaterPresenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * rejected a missing module or AppComponent.
   */
  private DaggerSubWaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory takes the providers it depends on, so the providers must be created in this
   * order. Nothing is instantiated here; objects appear only when a get() runs.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda calls the AppComponent on every get() and caches nothing. If that method returns
    // null, it throws NullPointerException with the given message.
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
    // DoubleCheck memoizes: the first get() builds the SubWaterModel, and later calls return that
    // same instance.
    Provider<SubWaterModel> subWaterModelProvider =
        DoubleCheck.provider(SubWaterModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<SubWaterContract.Model> provideSubWaterModelProvider =
        DoubleCheck.provider(SubWaterModule_ProvideSubWaterModelFactory.create(builder.subWaterModule, subWaterModelProvider));
    // The View depends only on the module, not on any AppComponent service.
    Provider<SubWaterContract.View> provideSubWaterViewProvider =
        DoubleCheck.provider(SubWaterModule_ProvideSubWaterViewFactory.create(builder.subWaterModule));
    this.subWaterPresenterProvider =
        DoubleCheck.provider(SubWaterPresenter_Factory.create(
            provideSubWaterModelProvider,
            provideSubWaterViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * Calling inject twice on one component gives both fragments the same presenter, because the
   * provider is memoized.
   */
  @Override
  public void inject(SubWaterFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, subWaterPresenterProvider.get());
  }

  public static final class Builder {
    private SubWaterModule subWaterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the message names
     * the module.
     */
    public SubWaterComponent build() {
      if (subWaterModule == null) {
        throw new IllegalStateException(SubWaterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubWaterComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, not later in build().
     */
    public Builder subWaterModule(SubWaterModule subWaterModule) {
      this.subWaterModule = Preconditions.checkNotNull(subWaterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
