/*
 * Supplies the presenter for a VideoDetailActivity. A Builder must receive a VideoDetailModule and
 * an AppComponent, and build() rejects either one missing. initialize wires six lazy AppComponent
 * lookups into a cached VideoDetailModel, the module's cached Model and View, and a cached
 * presenter. inject pulls the presenter through this chain and assigns it to the activity's
 * presenter field.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.VideoDetailModule;
import com.velvovan.waterShow.di.module.VideoDetailModule_ProvideVideoDetailModelFactory;
import com.velvovan.waterShow.di.module.VideoDetailModule_ProvideVideoDetailViewFactory;
import com.velvovan.waterShow.mvp.contract.VideoDetailContract;
import com.velvovan.waterShow.mvp.model.VideoDetailModel;
import com.velvovan.waterShow.mvp.model.VideoDetailModel_Factory;
import com.velvovan.waterShow.mvp.presenter.VideoDetailPresenter;
import com.velvovan.waterShow.mvp.presenter.VideoDetailPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.VideoDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoDetailComponent implements VideoDetailComponent {
  /**
   * This field is kept for inject. Because it is memoized, it yields the same presenter for the
   * whole life of the component.
   */
  private Provider<VideoDetailPresenter> videoDetailPresenterProvider;

  private DaggerVideoDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assembled bottom-up, because each factory's create() needs the providers it
   * depends on.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // There is no caching at this level: each get() asks the AppComponent again and throws
    // NullPointerException on a null result.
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
    // DoubleCheck creates the VideoDetailModel once, on its first get().
    Provider<VideoDetailModel> videoDetailModelProvider =
        DoubleCheck.provider(VideoDetailModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's Model method is fed the cached VideoDetailModel provider. Its output is cached
    // as well.
    Provider<VideoDetailContract.Model> provideVideoDetailModelProvider =
        DoubleCheck.provider(VideoDetailModule_ProvideVideoDetailModelFactory.create(builder.videoDetailModule, videoDetailModelProvider));
    // The View comes from the module alone, with no AppComponent input.
    Provider<VideoDetailContract.View> provideVideoDetailViewProvider =
        DoubleCheck.provider(VideoDetailModule_ProvideVideoDetailViewFactory.create(builder.videoDetailModule));
    // The presenter combines the cached Model and View with four uncached AppComponent services.
    // DoubleCheck keeps it single per component.
    this.videoDetailPresenterProvider =
        DoubleCheck.provider(VideoDetailPresenter_Factory.create(
            provideVideoDetailModelProvider,
            provideVideoDetailViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * inject sets the presenter through the activity member injector. A second call on the same
   * component sets the identical instance.
   */
  @Override
  public void inject(VideoDetailActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, videoDetailPresenterProvider.get());
  }

  public static final class Builder {
    private VideoDetailModule videoDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, then the AppComponent. Either missing raises
     * IllegalStateException.
     */
    public VideoDetailComponent build() {
      if (videoDetailModule == null) {
        throw new IllegalStateException(VideoDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoDetailComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException. The builder is returned so calls can
     * be chained.
     */
    public Builder videoDetailModule(VideoDetailModule videoDetailModule) {
      this.videoDetailModule = Preconditions.checkNotNull(videoDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
