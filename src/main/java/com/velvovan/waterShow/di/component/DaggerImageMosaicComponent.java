/*
 * Gives an ImageMosaicActivity its ImageMosaicPresenter by chaining providers that draw six
 * services from an AppComponent and the contract bindings from an ImageMosaicModule. The Builder
 * enforces that both inputs are set before a component exists. initialize only links providers;
 * actual objects appear at the first inject, built in the order model, contract model, view,
 * presenter. DoubleCheck caching means the model, contract model, view and presenter are each
 * created at most once per component.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.ImageMosaicModule;
import com.velvovan.waterShow.di.module.ImageMosaicModule_ProvideImageMosaicModelFactory;
import com.velvovan.waterShow.di.module.ImageMosaicModule_ProvideImageMosaicViewFactory;
import com.velvovan.waterShow.mvp.contract.ImageMosaicContract;
import com.velvovan.waterShow.mvp.model.ImageMosaicModel;
import com.velvovan.waterShow.mvp.model.ImageMosaicModel_Factory;
import com.velvovan.waterShow.mvp.presenter.ImageMosaicPresenter;
import com.velvovan.waterShow.mvp.presenter.ImageMosaicPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.ImageMosaicActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerImageMosaicComponent implements ImageMosaicComponent {
  /**
   * Memoized presenter provider; all inject calls on this component share the presenter it
   * returns.
   */
  private Provider<ImageMosaicPresenter> imageMosaicPresenterProvider;

  private DaggerImageMosaicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wiring only: because the AppComponent lambdas defer their calls, an AppComponent method that
   * returns null surfaces as NullPointerException during the first inject, not here.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Not cached, so each get on these providers calls the AppComponent again; a null return
    // throws NullPointerException with this message.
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
    // The concrete model is built from the repository manager, Gson and Application and cached, so
    // the module's model factory sees one instance.
    Provider<ImageMosaicModel> imageMosaicModelProvider =
        DoubleCheck.provider(ImageMosaicModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<ImageMosaicContract.Model> provideImageMosaicModelProvider =
        DoubleCheck.provider(ImageMosaicModule_ProvideImageMosaicModelFactory.create(builder.imageMosaicModule, imageMosaicModelProvider));
    // Built from the module alone; the cached view is the one paired with the presenter for this
    // component's lifetime.
    Provider<ImageMosaicContract.View> provideImageMosaicViewProvider =
        DoubleCheck.provider(ImageMosaicModule_ProvideImageMosaicViewFactory.create(builder.imageMosaicModule));
    // Combines the two module bindings with four AppComponent services; applicationProvider is the
    // same one handed to the model above.
    this.imageMosaicPresenterProvider =
        DoubleCheck.provider(ImageMosaicPresenter_Factory.create(
            provideImageMosaicModelProvider,
            provideImageMosaicViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(ImageMosaicActivity activity) {
    // On first call this runs the entire chain; afterwards it only reuses the cached presenter and
    // assigns it to the activity's presenter member.
    BaseActivity_MembersInjector.injectMPresenter(activity, imageMosaicPresenterProvider.get());
  }

  public static final class Builder {
    private ImageMosaicModule imageMosaicModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports the first missing input with IllegalStateException, module before AppComponent; only
     * then does it construct the component from this Builder.
     */
    public ImageMosaicComponent build() {
      if (imageMosaicModule == null) {
        throw new IllegalStateException(ImageMosaicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerImageMosaicComponent(this);
    }

    public Builder imageMosaicModule(ImageMosaicModule imageMosaicModule) {
      // Null is rejected with NullPointerException right here; calling again replaces the stored
      // module.
      this.imageMosaicModule = Preconditions.checkNotNull(imageMosaicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
