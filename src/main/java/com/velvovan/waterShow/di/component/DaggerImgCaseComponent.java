/*
 * Builds the provider graph that injects an ImgCasePresenter into an ImgCaseActivity. Shared
 * services come from an AppComponent, while the contract model and view come from an
 * ImgCaseModule, and the Builder refuses to build until both are set. Construction only links
 * providers. The first inject creates the model, routes it through the module, fetches the view,
 * builds the presenter, and caches each result so later injections on this component reuse them.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.ImgCaseModule;
import com.velvovan.waterShow.di.module.ImgCaseModule_ProvideImgCaseModelFactory;
import com.velvovan.waterShow.di.module.ImgCaseModule_ProvideImgCaseViewFactory;
import com.velvovan.waterShow.mvp.contract.ImgCaseContract;
import com.velvovan.waterShow.mvp.model.ImgCaseModel;
import com.velvovan.waterShow.mvp.model.ImgCaseModel_Factory;
import com.velvovan.waterShow.mvp.presenter.ImgCasePresenter;
import com.velvovan.waterShow.mvp.presenter.ImgCasePresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.ImgCaseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerImgCaseComponent implements ImgCaseComponent {
  /**
   * Holds the final memoized provider; every inject on this component gets the presenter it first
   * created.
   */
  private Provider<ImgCasePresenter> imgCasePresenterProvider;

  private DaggerImgCaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The AppComponent captured here is queried lazily by the lambdas below, so failures from it
   * appear on the first inject rather than during build.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These six providers call the AppComponent anew on every get; a null return throws
    // NullPointerException with this message.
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
    // Caching the concrete model keeps a single ImgCaseModel behind the module's contract model.
    Provider<ImgCaseModel> imgCaseModelProvider =
        DoubleCheck.provider(ImgCaseModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<ImgCaseContract.Model> provideImgCaseModelProvider =
        DoubleCheck.provider(ImgCaseModule_ProvideImgCaseModelFactory.create(builder.imgCaseModule, imgCaseModelProvider));
    // Obtained only from the module and cached, so one view object is tied to the presenter for
    // this component's life.
    Provider<ImgCaseContract.View> provideImgCaseViewProvider =
        DoubleCheck.provider(ImgCaseModule_ProvideImgCaseViewFactory.create(builder.imgCaseModule));
    // Wired after the model and view providers it consumes; the first get constructs the
    // presenter, later gets return it unchanged.
    this.imgCasePresenterProvider =
        DoubleCheck.provider(ImgCasePresenter_Factory.create(
            provideImgCaseModelProvider,
            provideImgCaseViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(ImgCaseActivity activity) {
    // The first call runs the full chain; subsequent calls assign the already built presenter to
    // the activity's presenter member.
    BaseActivity_MembersInjector.injectMPresenter(activity, imgCasePresenterProvider.get());
  }

  public static final class Builder {
    private ImgCaseModule imgCaseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module is verified before AppComponent, so with both unset the IllegalStateException names
     * the module.
     */
    public ImgCaseComponent build() {
      if (imgCaseModule == null) {
        throw new IllegalStateException(ImgCaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerImgCaseComponent(this);
    }

    public Builder imgCaseModule(ImgCaseModule imgCaseModule) {
      // Throws NullPointerException for null; a later call replaces the earlier module.
      this.imgCaseModule = Preconditions.checkNotNull(imgCaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
