/*
 * Implements HAddWaterComponent for a fragment rather than an activity. It builds a cached
 * provider graph from an HAddWaterModule and an AppComponent and writes the presenter into an
 * HAddWaterFragment through BaseFragment_MembersInjector. Builder collects the two inputs and
 * build validates them before the constructor calls initialize. Initialize adapts AppComponent
 * accessors into null-checked providers and chains the model, the module bindings and the
 * presenter factory behind DoubleCheck. The presenter is created on the first inject and reused
 * afterwards by the same component.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.HAddWaterModule;
import com.velvovan.waterShow.di.module.HAddWaterModule_ProvideHAddWaterModelFactory;
import com.velvovan.waterShow.di.module.HAddWaterModule_ProvideHAddWaterViewFactory;
import com.velvovan.waterShow.mvp.contract.HAddWaterContract;
import com.velvovan.waterShow.mvp.model.HAddWaterModel;
import com.velvovan.waterShow.mvp.model.HAddWaterModel_Factory;
import com.velvovan.waterShow.mvp.presenter.HAddWaterPresenter;
import com.velvovan.waterShow.mvp.presenter.HAddWaterPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.fragment.HAddWaterFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHAddWaterComponent implements HAddWaterComponent {
  /**
   * The presenter provider; assigned once in initialize and read on each inject.
   */
  private Provider<HAddWaterPresenter> hAddWaterPresenterProvider;

  private DaggerHAddWaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Declaration order follows the dependencies, ending with the presenter, whose factory consumes
   * every provider built above it.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each AppComponent adapter calls its accessor on every get, without caching, and throws
    // NullPointerException with the message if the accessor returns null.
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
    // DoubleCheck caches the model so that it is constructed at most once and only when first
    // needed.
    Provider<HAddWaterModel> hAddWaterModelProvider =
        DoubleCheck.provider(HAddWaterModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module supplies the HAddWaterContract.Model binding, taking the cached model provider as
    // input.
    Provider<HAddWaterContract.Model> provideHAddWaterModelProvider =
        DoubleCheck.provider(HAddWaterModule_ProvideHAddWaterModelFactory.create(builder.hAddWaterModule, hAddWaterModelProvider));
    Provider<HAddWaterContract.View> provideHAddWaterViewProvider =
        DoubleCheck.provider(HAddWaterModule_ProvideHAddWaterViewFactory.create(builder.hAddWaterModule));
    this.hAddWaterPresenterProvider =
        DoubleCheck.provider(HAddWaterPresenter_Factory.create(
            provideHAddWaterModelProvider,
            provideHAddWaterViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(HAddWaterFragment fragment) {
    // Uses the fragment member injector. Injecting two fragments with one component gives both the
    // same presenter, since the provider caches it.
    BaseFragment_MembersInjector.injectMPresenter(fragment, hAddWaterPresenterProvider.get());
  }

  public static final class Builder {
    private HAddWaterModule hAddWaterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class if the module or AppComponent was
     * never supplied.
     */
    public HAddWaterComponent build() {
      if (hAddWaterModule == null) {
        throw new IllegalStateException(HAddWaterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHAddWaterComponent(this);
    }

    /**
     * A null module throws NullPointerException immediately; otherwise it is stored for build to
     * check.
     */
    public Builder hAddWaterModule(HAddWaterModule hAddWaterModule) {
      this.hAddWaterModule = Preconditions.checkNotNull(hAddWaterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
