/*
 * Creates and hands an ImageDetailPresenter to an ImageDetailActivity, composing AppComponent
 * services with the model and view bindings of an ImageDetailModule. The caller sets both on the
 * Builder and calls build; the constructor then links providers in initialize. On the first inject
 * the model is built from the repository manager, Gson and Application, routed through the module
 * into the contract model, paired with the module's view, and given to the presenter factory with
 * the remaining AppComponent services. Each of these is memoized, so later injections on the same
 * component reuse the same objects.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.ImageDetailModule;
import com.velvovan.waterShow.di.module.ImageDetailModule_ProvideImageDetailModelFactory;
import com.velvovan.waterShow.di.module.ImageDetailModule_ProvideImageDetailViewFactory;
import com.velvovan.waterShow.mvp.contract.ImageDetailContract;
import com.velvovan.waterShow.mvp.model.ImageDetailModel;
import com.velvovan.waterShow.mvp.model.ImageDetailModel_Factory;
import com.velvovan.waterShow.mvp.presenter.ImageDetailPresenter;
import com.velvovan.waterShow.mvp.presenter.ImageDetailPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.ImageDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerImageDetailComponent implements ImageDetailComponent {
  /**
   * Holds the tail of the provider chain; memoization means it yields one presenter per component
   * instance.
   */
  private Provider<ImageDetailPresenter> imageDetailPresenterProvider;

  private DaggerImageDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads appComponent and imageDetailModule from the Builder only here; later changes to a
   * Builder do not reach a component that is already built.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Uncached bridges to the AppComponent: each get calls the matching method again and throws
    // NullPointerException with this message if it returns null.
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
    // Cached model instance; the module factory receives this provider and its cached output is
    // what the presenter gets as its contract model.
    Provider<ImageDetailModel> imageDetailModelProvider =
        DoubleCheck.provider(ImageDetailModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<ImageDetailContract.Model> provideImageDetailModelProvider =
        DoubleCheck.provider(ImageDetailModule_ProvideImageDetailModelFactory.create(builder.imageDetailModule, imageDetailModelProvider));
    // The view binding depends on nothing but the module, so the module's view is used for every
    // presenter this component could create.
    Provider<ImageDetailContract.View> provideImageDetailViewProvider =
        DoubleCheck.provider(ImageDetailModule_ProvideImageDetailViewFactory.create(builder.imageDetailModule));
    // Must follow the model and view providers it takes; its first get constructs the presenter,
    // and every later get returns that instance.
    this.imageDetailPresenterProvider =
        DoubleCheck.provider(ImageDetailPresenter_Factory.create(
            provideImageDetailModelProvider,
            provideImageDetailViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(ImageDetailActivity activity) {
    // Triggers the lazy build on first use, then assigns the presenter to the activity's presenter
    // member; injecting another activity here gives it the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, imageDetailPresenterProvider.get());
  }

  public static final class Builder {
    private ImageDetailModule imageDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException for whichever input is still missing, checking the module
     * first; setter order does not matter.
     */
    public ImageDetailComponent build() {
      if (imageDetailModule == null) {
        throw new IllegalStateException(ImageDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerImageDetailComponent(this);
    }

    public Builder imageDetailModule(ImageDetailModule imageDetailModule) {
      // Null throws NullPointerException immediately; a second call overwrites the first module.
      this.imageDetailModule = Preconditions.checkNotNull(imageDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter, so after both setters succeed build cannot fail.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
