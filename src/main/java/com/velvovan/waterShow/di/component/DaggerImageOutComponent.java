/*
 * Supplies an ImageOutActivity with an ImageOutPresenter, built from AppComponent services plus
 * the model and view bindings an ImageOutModule exposes. Callers must set both the module and the
 * AppComponent on the Builder before build. The constructor links lazy, memoized providers, so no
 * model or presenter exists until inject is first called. From then on the same presenter, model
 * and view are reused for every inject on this component.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.ImageOutModule;
import com.velvovan.waterShow.di.module.ImageOutModule_ProvideImageOutModelFactory;
import com.velvovan.waterShow.di.module.ImageOutModule_ProvideImageOutViewFactory;
import com.velvovan.waterShow.mvp.contract.ImageOutContract;
import com.velvovan.waterShow.mvp.model.ImageOutModel;
import com.velvovan.waterShow.mvp.model.ImageOutModel_Factory;
import com.velvovan.waterShow.mvp.presenter.ImageOutPresenter;
import com.velvovan.waterShow.mvp.presenter.ImageOutPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.ImageOutActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerImageOutComponent implements ImageOutComponent {
  /**
   * Cached with DoubleCheck; one component instance therefore produces a single presenter.
   */
  private Provider<ImageOutPresenter> imageOutPresenterProvider;

  private DaggerImageOutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor after build has checked both inputs for null; it creates
   * providers only and invokes no AppComponent method.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each of these re-calls the AppComponent on every get, with no caching, and throws
    // NullPointerException with this message on a null result.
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
    // Memoized so the module's model factory and therefore the presenter always see the same
    // ImageOutModel.
    Provider<ImageOutModel> imageOutModelProvider =
        DoubleCheck.provider(ImageOutModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<ImageOutContract.Model> provideImageOutModelProvider =
        DoubleCheck.provider(ImageOutModule_ProvideImageOutModelFactory.create(builder.imageOutModule, imageOutModelProvider));
    // The module alone supplies the view, cached so the presenter keeps one view reference for
    // this component.
    Provider<ImageOutContract.View> provideImageOutViewProvider =
        DoubleCheck.provider(ImageOutModule_ProvideImageOutViewFactory.create(builder.imageOutModule));
    // Placed after its inputs because it takes their providers; its first get builds the presenter
    // and later gets return the same one.
    this.imageOutPresenterProvider =
        DoubleCheck.provider(ImageOutPresenter_Factory.create(
            provideImageOutModelProvider,
            provideImageOutViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(ImageOutActivity activity) {
    // Starts the lazy creation on the first call and assigns the presenter to the activity's
    // presenter member; later calls skip construction.
    BaseActivity_MembersInjector.injectMPresenter(activity, imageOutPresenterProvider.get());
  }

  public static final class Builder {
    private ImageOutModule imageOutModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset input, module checked first; when both
     * are present it returns a new component.
     */
    public ImageOutComponent build() {
      if (imageOutModule == null) {
        throw new IllegalStateException(ImageOutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerImageOutComponent(this);
    }

    public Builder imageOutModule(ImageOutModule imageOutModule) {
      // A null module fails here with NullPointerException; repeating the call keeps only the last
      // module.
      this.imageOutModule = Preconditions.checkNotNull(imageOutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule for the AppComponent, so build's check only fires when this setter was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
