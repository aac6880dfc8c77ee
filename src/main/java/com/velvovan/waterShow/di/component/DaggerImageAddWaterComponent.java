/*
 * Supplies ImageAddWaterPresenter instances to two activity types, ImageAddWaterActivity and
 * ImageAddWorkActivity, from a single provider chain. Services such as the repository manager,
 * Gson, Application, error handler, image loader and app manager come from an AppComponent; the
 * contract model and view come from an ImageAddWaterModule. Builder requires both inputs before
 * build. Nothing is constructed until the first inject, after which the memoized presenter is
 * reused. As a result both inject methods, on the same component, deliver one shared presenter
 * instance.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.app.workImageAdd.ImageAddWorkActivity;
import com.velvovan.waterShow.di.module.ImageAddWaterModule;
import com.velvovan.waterShow.di.module.ImageAddWaterModule_ProvideImageAddWaterModelFactory;
import com.velvovan.waterShow.di.module.ImageAddWaterModule_ProvideImageAddWaterViewFactory;
import com.velvovan.waterShow.mvp.contract.ImageAddWaterContract;
import com.velvovan.waterShow.mvp.model.ImageAddWaterModel;
import com.velvovan.waterShow.mvp.model.ImageAddWaterModel_Factory;
import com.velvovan.waterShow.mvp.presenter.ImageAddWaterPresenter;
import com.velvovan.waterShow.mvp.presenter.ImageAddWaterPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.ImageAddWaterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerImageAddWaterComponent implements ImageAddWaterComponent {
  /**
   * The only provider kept as a field because both inject overloads need it; being memoized, it
   * makes the two activity types share a presenter when one component serves both.
   */
  private Provider<ImageAddWaterPresenter> imageAddWaterPresenterProvider;

  private DaggerImageAddWaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs exactly once from the private constructor; it builds provider objects only, so a missing
   * or failing AppComponent method shows up later, at the first inject, not at build.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Every get re-asks the AppComponent; a null answer throws NullPointerException with this
    // message.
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
    // DoubleCheck memoizes the model, so the module factory and presenter see the same
    // ImageAddWaterModel; the Application provider is reused for model and presenter alike.
    Provider<ImageAddWaterModel> imageAddWaterModelProvider =
        DoubleCheck.provider(ImageAddWaterModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<ImageAddWaterContract.Model> provideImageAddWaterModelProvider =
        DoubleCheck.provider(ImageAddWaterModule_ProvideImageAddWaterModelFactory.create(builder.imageAddWaterModule, imageAddWaterModelProvider));
    // Uses only the module; the view it returns is fixed for this component, which matters because
    // two different activity types are injected with a presenter built around that one view.
    Provider<ImageAddWaterContract.View> provideImageAddWaterViewProvider =
        DoubleCheck.provider(ImageAddWaterModule_ProvideImageAddWaterViewFactory.create(builder.imageAddWaterModule));
    // Wired last because it consumes the model and view providers; the first get builds the
    // presenter and later gets return the cached one.
    this.imageAddWaterPresenterProvider =
        DoubleCheck.provider(ImageAddWaterPresenter_Factory.create(
            provideImageAddWaterModelProvider,
            provideImageAddWaterViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(ImageAddWaterActivity activity) {
    // Assigns the shared presenter to the activity's presenter member; if the presenter was
    // already created, it is not rebuilt.
    BaseActivity_MembersInjector.injectMPresenter(activity, imageAddWaterPresenterProvider.get());
  }

  @Override
  public void inject(ImageAddWorkActivity activity) {
    // Identical to the other overload except for the target type, so an ImageAddWorkActivity
    // injected after an ImageAddWaterActivity on this component receives the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, imageAddWaterPresenterProvider.get());
  }

  public static final class Builder {
    private ImageAddWaterModule imageAddWaterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked before AppComponent, so with both missing the exception names the module;
     * otherwise a fully configured component is returned.
     */
    public ImageAddWaterComponent build() {
      if (imageAddWaterModule == null) {
        throw new IllegalStateException(ImageAddWaterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerImageAddWaterComponent(this);
    }

    public Builder imageAddWaterModule(ImageAddWaterModule imageAddWaterModule) {
      // Throws NullPointerException on null, keeping build's checks about unset rather than null
      // values; calling again replaces the earlier module.
      this.imageAddWaterModule = Preconditions.checkNotNull(imageAddWaterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
