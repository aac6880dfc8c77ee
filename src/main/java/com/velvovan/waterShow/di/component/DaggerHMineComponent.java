/*
 * Builds the object graph that gives an HMineFragment its HMinePresenter, taking shared services
 * from an AppComponent and screen-specific bindings from an HMineModule. A caller gets a Builder,
 * sets both the module and the AppComponent, then calls build, which wires providers in initialize
 * without constructing any model or presenter. The first inject call creates the HMineModel,
 * passes it through the module to obtain the contract model, asks the module for the view, and
 * builds the presenter. The cached presenter provider then hands that same instance to every later
 * inject on this component.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.HMineModule;
import com.velvovan.waterShow.di.module.HMineModule_ProvideHMineModelFactory;
import com.velvovan.waterShow.di.module.HMineModule_ProvideHMineViewFactory;
import com.velvovan.waterShow.mvp.contract.HMineContract;
import com.velvovan.waterShow.mvp.model.HMineModel;
import com.velvovan.waterShow.mvp.model.HMineModel_Factory;
import com.velvovan.waterShow.mvp.presenter.HMinePresenter;
import com.velvovan.waterShow.mvp.presenter.HMinePresenter_Factory;
import com.velvovan.waterShow.mvp.ui.fragment.HMineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHMineComponent implements HMineComponent {
  /**
   * Memoized by DoubleCheck in initialize, so one component yields a single presenter however many
   * fragments it injects.
   */
  private Provider<HMinePresenter> hMinePresenterProvider;

  private DaggerHMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only assembles a chain of providers; nothing is constructed here. Builder.build has already
   * ensured the module and AppComponent are non-null, and the captured lambdas and module
   * factories depend on that.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each of these six providers calls back into the AppComponent on every get instead of
    // caching, and throws NullPointerException with this message if the AppComponent returns null.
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
    // The concrete model is cached, then handed to the module, whose own cached result is what the
    // presenter receives as its contract model; applicationProvider feeds both model and
    // presenter.
    Provider<HMineModel> hMineModelProvider =
        DoubleCheck.provider(HMineModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<HMineContract.Model> provideHMineModelProvider =
        DoubleCheck.provider(HMineModule_ProvideHMineModelFactory.create(builder.hMineModule, hMineModelProvider));
    Provider<HMineContract.View> provideHMineViewProvider =
        DoubleCheck.provider(HMineModule_ProvideHMineViewFactory.create(builder.hMineModule));
    // Depends on the model and view providers above, so it is wired last; DoubleCheck makes the
    // first get create the presenter and every later get return that one.
    this.hMinePresenterProvider =
        DoubleCheck.provider(HMinePresenter_Factory.create(
            provideHMineModelProvider,
            provideHMineViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(HMineFragment fragment) {
    // Starts the lazy chain on the first call and assigns the presenter to the fragment's
    // presenter member; a second fragment injected here receives the same presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(fragment, hMinePresenterProvider.get());
  }

  public static final class Builder {
    private HMineModule hMineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so if neither is set the error names the module.
     * The setters may be called in either order and repeated, and the last value wins.
     */
    public HMineComponent build() {
      if (hMineModule == null) {
        throw new IllegalStateException(HMineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHMineComponent(this);
    }

    public Builder hMineModule(HMineModule hMineModule) {
      // Rejects null at once with NullPointerException, so build's null check only catches a
      // setter that was never called.
      this.hMineModule = Preconditions.checkNotNull(hMineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
