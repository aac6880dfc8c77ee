/*
 * Wires the dependencies of VideoExtractExplainActivity. A Builder collects a
 * VideoExtractExplainModule and an AppComponent, and build() refuses to go on unless both are set.
 * The constructor then links providers once: app-wide objects are read lazily from the
 * AppComponent, the model and view come through the module, and all of them feed
 * VideoExtractExplainPresenter_Factory. inject pulls the presenter and hands it to the activity.
 * Each DoubleCheck wrapper lives inside this instance, so the model, view and presenter are shared
 * per component instance, not across the whole application.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.VideoExtractExplainModule;
import com.velvovan.waterShow.di.module.VideoExtractExplainModule_ProvideVideoExtractExplainModelFactory;
import com.velvovan.waterShow.di.module.VideoExtractExplainModule_ProvideVideoExtractExplainViewFactory;
import com.velvovan.waterShow.mvp.contract.VideoExtractExplainContract;
import com.velvovan.waterShow.mvp.model.VideoExtractExplainModel;
import com.velvovan.waterShow.mvp.model.VideoExtractExplainModel_Factory;
import com.velvovan.waterShow.mvp.presenter.VideoExtractExplainPresenter;
import com.velvovan.waterShow.mvp.presenter.VideoExtractExplainPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoExtractExplainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoExtractExplainComponent implements VideoExtractExplainComponent {
  /**
   * Only provider kept as a field. Every other provider is a local in initialize and stays
   * reachable only through this one's chain of dependencies.
   */
  private Provider<VideoExtractExplainPresenter> videoExtractExplainPresenterProvider;

  private DaggerVideoExtractExplainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. The builder fields are non-null here because build() throws
   * before constructing otherwise. Wiring follows the dependency order: AppComponent accessors,
   * then the concrete model, then the module's model and view, then the presenter.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each accessor lambda asks the AppComponent again on every get() instead of caching. A null
    // return becomes a NullPointerException carrying the given message.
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
    // DoubleCheck makes the first get() build the model, and every later get() on this component
    // returns that same instance.
    Provider<VideoExtractExplainModel> videoExtractExplainModelProvider =
        DoubleCheck.provider(VideoExtractExplainModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<VideoExtractExplainContract.Model> provideVideoExtractExplainModelProvider =
        DoubleCheck.provider(VideoExtractExplainModule_ProvideVideoExtractExplainModelFactory.create(builder.videoExtractExplainModule, videoExtractExplainModelProvider));
    Provider<VideoExtractExplainContract.View> provideVideoExtractExplainViewProvider =
        DoubleCheck.provider(VideoExtractExplainModule_ProvideVideoExtractExplainViewFactory.create(builder.videoExtractExplainModule));
    // Nothing is constructed yet. The presenter, and through it the model and view, is first
    // created when inject calls get().
    this.videoExtractExplainPresenterProvider =
        DoubleCheck.provider(VideoExtractExplainPresenter_Factory.create(
            provideVideoExtractExplainModelProvider,
            provideVideoExtractExplainViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(VideoExtractExplainActivity activity) {
    // Calling inject twice on the same component, even for two activities, passes the same
    // presenter both times, because its provider is DoubleCheck-wrapped.
    BaseActivity_MembersInjector.injectMPresenter(activity, videoExtractExplainPresenterProvider.get());
  }

  /**
   * Setters reject null at once with a NullPointerException. build() rejects any setter that was
   * never called.
   */
  public static final class Builder {
    private VideoExtractExplainModule videoExtractExplainModule;

    private AppComponent appComponent;

    private Builder() {}

    public VideoExtractExplainComponent build() {
      // The module is checked before the AppComponent, so with both unset the
      // IllegalStateException names VideoExtractExplainModule.
      if (videoExtractExplainModule == null) {
        throw new IllegalStateException(VideoExtractExplainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoExtractExplainComponent(this);
    }

    public Builder videoExtractExplainModule(VideoExtractExplainModule videoExtractExplainModule) {
      this.videoExtractExplainModule = Preconditions.checkNotNull(videoExtractExplainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
