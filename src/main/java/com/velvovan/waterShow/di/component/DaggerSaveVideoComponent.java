/*
 * Builds the save-video screen's object graph and injects it into a SaveVideoActivity. Builder
 * collects a SaveVideoModule and an AppComponent. The component chains AppComponent services into
 * a SaveVideoModel, through the module into the contract Model and View, and on into a
 * SaveVideoPresenter. inject also gives the activity its own AppManager, which is why that
 * provider is a field rather than a local.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.SaveVideoModule;
import com.velvovan.waterShow.di.module.SaveVideoModule_ProvideSaveVideoModelFactory;
import com.velvovan.waterShow.di.module.SaveVideoModule_ProvideSaveVideoViewFactory;
import com.velvovan.waterShow.mvp.contract.SaveVideoContract;
import com.velvovan.waterShow.mvp.model.SaveVideoModel;
import com.velvovan.waterShow.mvp.model.SaveVideoModel_Factory;
import com.velvovan.waterShow.mvp.presenter.SaveVideoPresenter;
import com.velvovan.waterShow.mvp.presenter.SaveVideoPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.SaveVideoActivity;
import com.velvovan.waterShow.mvp.ui.activity.video.SaveVideoActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSaveVideoComponent implements SaveVideoComponent {
  /**
   * Its DoubleCheck caching means all inject calls on this component share one SaveVideoPresenter.
   */
  private Provider<SaveVideoPresenter> saveVideoPresenterProvider;

  /**
   * Kept past initialize because inject uses it directly. There is no caching, so each get()
   * re-queries the AppComponent.
   */
  private Provider<AppManager> appManagerProvider;

  private DaggerSaveVideoComponent(Builder builder) {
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
    // Set before the presenter provider below, which receives it as an argument.
    this.appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Needs the repository manager, Gson and Application providers; created on first get() and
    // then reused.
    Provider<SaveVideoModel> saveVideoModelProvider =
        DoubleCheck.provider(SaveVideoModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<SaveVideoContract.Model> provideSaveVideoModelProvider =
        DoubleCheck.provider(SaveVideoModule_ProvideSaveVideoModelFactory.create(builder.saveVideoModule, saveVideoModelProvider));
    // Obtained once from the module and then cached for the presenter.
    Provider<SaveVideoContract.View> provideSaveVideoViewProvider =
        DoubleCheck.provider(SaveVideoModule_ProvideSaveVideoViewFactory.create(builder.saveVideoModule));
    // Arguments line up with SaveVideoPresenter_Factory.create. The AppManager passed here is read
    // once, when the presenter is first created.
    this.saveVideoPresenterProvider =
        DoubleCheck.provider(SaveVideoPresenter_Factory.create(
            provideSaveVideoModelProvider,
            provideSaveVideoViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(SaveVideoActivity activity) {
    // The first call builds model, view and presenter; later calls reuse them.
    BaseActivity_MembersInjector.injectMPresenter(activity, saveVideoPresenterProvider.get());
    // Fetches the AppManager again from the AppComponent, separate from the presenter's copy; a
    // null result throws NullPointerException.
    SaveVideoActivity_MembersInjector.injectMAppManager(activity, appManagerProvider.get());
  }

  public static final class Builder {
    private SaveVideoModule saveVideoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts must have been set; the module is tested first, so it is the one reported when
     * both are absent.
     */
    public SaveVideoComponent build() {
      if (saveVideoModule == null) {
        throw new IllegalStateException(SaveVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaveVideoComponent(this);
    }

    public Builder saveVideoModule(SaveVideoModule saveVideoModule) {
      // A null argument throws NullPointerException here rather than at build.
      this.saveVideoModule = Preconditions.checkNotNull(saveVideoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
