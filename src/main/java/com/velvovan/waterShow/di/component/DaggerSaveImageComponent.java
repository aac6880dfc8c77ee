/*
 * Wires the save-image screen. Builder collects a SaveImageModule and an AppComponent. initialize
 * turns AppComponent services into a SaveImageModel, passes it through the module to get the
 * contract Model, takes the View from the module, and builds a SaveImagePresenter. inject sets two
 * things on the activity: the presenter and an AppManager, so the app manager provider is kept as
 * a field next to the presenter provider.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.SaveImageModule;
import com.velvovan.waterShow.di.module.SaveImageModule_ProvideSaveImageModelFactory;
import com.velvovan.waterShow.di.module.SaveImageModule_ProvideSaveImageViewFactory;
import com.velvovan.waterShow.mvp.contract.SaveImageContract;
import com.velvovan.waterShow.mvp.model.SaveImageModel;
import com.velvovan.waterShow.mvp.model.SaveImageModel_Factory;
import com.velvovan.waterShow.mvp.presenter.SaveImagePresenter;
import com.velvovan.waterShow.mvp.presenter.SaveImagePresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.SaveImageActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.SaveImageActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSaveImageComponent implements SaveImageComponent {
  /**
   * Cached, so one presenter per component is shared by every injected activity.
   */
  private Provider<SaveImagePresenter> saveImagePresenterProvider;

  /**
   * Stored as a field because inject needs it as well as the presenter. It is an uncached lambda,
   * so each get() asks the AppComponent again.
   */
  private Provider<AppManager> appManagerProvider;

  private DaggerSaveImageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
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
    // Assigned before the presenter provider is built, because that provider takes it as an
    // argument.
    this.appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // DoubleCheck makes the SaveImageModel a single instance per component, created on first
    // get().
    Provider<SaveImageModel> saveImageModelProvider =
        DoubleCheck.provider(SaveImageModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<SaveImageContract.Model> provideSaveImageModelProvider =
        DoubleCheck.provider(SaveImageModule_ProvideSaveImageModelFactory.create(builder.saveImageModule, saveImageModelProvider));
    // The View comes from the module alone and is requested once.
    Provider<SaveImageContract.View> provideSaveImageViewProvider =
        DoubleCheck.provider(SaveImageModule_ProvideSaveImageViewFactory.create(builder.saveImageModule));
    // The presenter and the activity each draw from appManagerProvider. The presenter gets its
    // AppManager once at creation; the activity gets a separate get() on each inject.
    this.saveImagePresenterProvider =
        DoubleCheck.provider(SaveImagePresenter_Factory.create(
            provideSaveImageModelProvider,
            provideSaveImageViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(SaveImageActivity activity) {
    // Presenter first: this get() creates the cached chain on first use.
    BaseActivity_MembersInjector.injectMPresenter(activity, saveImagePresenterProvider.get());
    // A second, independent call to the AppComponent's appManager(); a null result throws
    // NullPointerException here.
    SaveImageActivity_MembersInjector.injectMAppManager(activity, appManagerProvider.get());
  }

  public static final class Builder {
    private SaveImageModule saveImageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, and either missing part raises
     * IllegalStateException.
     */
    public SaveImageComponent build() {
      if (saveImageModule == null) {
        throw new IllegalStateException(SaveImageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaveImageComponent(this);
    }

    public Builder saveImageModule(SaveImageModule saveImageModule) {
      // Rejects null at once with NullPointerException.
      this.saveImageModule = Preconditions.checkNotNull(saveImageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
