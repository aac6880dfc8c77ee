/*
 * Wires an HOutWaterFragment to its HOutWaterPresenter by combining services exposed by an
 * AppComponent with the model and view bindings of an HOutWaterModule. The Builder must receive
 * both before build succeeds. Construction only links providers; the HOutWaterModel, contract
 * model, view and presenter are created on the first inject, in that dependency order. All of them
 * are memoized with DoubleCheck, so the component holds at most one of each and reuses them on
 * later injections.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.HOutWaterModule;
import com.velvovan.waterShow.di.module.HOutWaterModule_ProvideHOutWaterModelFactory;
import com.velvovan.waterShow.di.module.HOutWaterModule_ProvideHOutWaterViewFactory;
import com.velvovan.waterShow.mvp.contract.HOutWaterContract;
import com.velvovan.waterShow.mvp.model.HOutWaterModel;
import com.velvovan.waterShow.mvp.model.HOutWaterModel_Factory;
import com.velvovan.waterShow.mvp.presenter.HOutWaterPresenter;
import com.velvovan.waterShow.mvp.presenter.HOutWaterPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.fragment.HOutWaterFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHOutWaterComponent implements HOutWaterComponent {
  /**
   * Set once in initialize and read by inject. Because it is memoized, every call to inject on
   * this component receives the same presenter object.
   */
  private Provider<HOutWaterPresenter> hOutWaterPresenterProvider;

  private DaggerHOutWaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The AppComponent reference is captured by the lambdas below, so they read from it lazily; no
   * AppComponent method is called until a provider's get runs.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These providers are not cached: each get re-queries the AppComponent, and a null result
    // fails with NullPointerException carrying the given message instead of being passed on.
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
    // Model creation uses the repository manager, Gson and Application; the module then turns this
    // single cached model into the contract model the presenter sees.
    Provider<HOutWaterModel> hOutWaterModelProvider =
        DoubleCheck.provider(HOutWaterModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<HOutWaterContract.Model> provideHOutWaterModelProvider =
        DoubleCheck.provider(HOutWaterModule_ProvideHOutWaterModelFactory.create(builder.hOutWaterModule, hOutWaterModelProvider));
    // The view comes only from the module, so whatever view the module was built with is the one
    // the presenter gets, for the component's whole life.
    Provider<HOutWaterContract.View> provideHOutWaterViewProvider =
        DoubleCheck.provider(HOutWaterModule_ProvideHOutWaterViewFactory.create(builder.hOutWaterModule));
    // Takes six providers in the factory's parameter order; reordering these arguments would no
    // longer match the factory's create signature.
    this.hOutWaterPresenterProvider =
        DoubleCheck.provider(HOutWaterPresenter_Factory.create(
            provideHOutWaterModelProvider,
            provideHOutWaterViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(HOutWaterFragment fragment) {
    // The first call builds the whole chain; later calls reuse the cached presenter and only
    // assign it to the given fragment's presenter member.
    BaseFragment_MembersInjector.injectMPresenter(fragment, hOutWaterPresenterProvider.get());
  }

  public static final class Builder {
    private HOutWaterModule hOutWaterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing piece; the module is checked first. A
     * successful build passes this Builder to the constructor, which reads both fields once.
     */
    public HOutWaterComponent build() {
      if (hOutWaterModule == null) {
        throw new IllegalStateException(HOutWaterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHOutWaterComponent(this);
    }

    public Builder hOutWaterModule(HOutWaterModule hOutWaterModule) {
      // Null is refused here with NullPointerException, so the field is either unset or a real
      // module.
      this.hOutWaterModule = Preconditions.checkNotNull(hOutWaterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
