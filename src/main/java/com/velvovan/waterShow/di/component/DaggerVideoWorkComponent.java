/*
 * Wires the dependencies of VideoWorkActivity. A VideoEditWorksModule supplies the
 * VideoWorkContract model and view, and an AppComponent supplies the shared app objects. The
 * Builder must receive both before build() constructs the component. The constructor links
 * providers from the AppComponent into VideoWorkModel, then through the module, then into
 * VideoWorkPresenter_Factory. inject later creates the presenter on demand and assigns it to the
 * activity. The DoubleCheck wrappers belong to this instance, so a new component yields a new
 * model, view and presenter.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.VideoEditWorksModule;
import com.velvovan.waterShow.di.module.VideoEditWorksModule_ProvideVideoEditWorksModelFactory;
import com.velvovan.waterShow.di.module.VideoEditWorksModule_ProvideVideoEditWorksViewFactory;
import com.velvovan.waterShow.mvp.contract.VideoWorkContract;
import com.velvovan.waterShow.mvp.model.VideoWorkModel;
import com.velvovan.waterShow.mvp.model.VideoWorkModel_Factory;
import com.velvovan.waterShow.mvp.presenter.VideoWorkPresenter;
import com.velvovan.waterShow.mvp.presenter.VideoWorkPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.VideoWorkActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoWorkComponent implements VideoWorkComponent {
  /**
   * The presenter provider is the only one stored; the model, view and AppComponent providers
   * survive only as captured dependencies of this chain.
   */
  private Provider<VideoWorkPresenter> videoWorkPresenterProvider;

  private DaggerVideoWorkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only from the private constructor, after build() has verified that both builder fields
   * are non-null. The order of statements mirrors the dependency order, since each provider must
   * exist before it is passed on.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas defer every call to the AppComponent until get(), repeating the call each
    // time. A null result throws a NullPointerException with the supplied message.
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
    // The concrete model is memoized. Its first get() calls VideoWorkModel_Factory, and later
    // calls reuse that object for this component.
    Provider<VideoWorkModel> videoWorkModelProvider =
        DoubleCheck.provider(VideoWorkModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provide method receives the concrete VideoWorkModel provider and exposes the
    // result as VideoWorkContract.Model.
    Provider<VideoWorkContract.Model> provideVideoEditWorksModelProvider =
        DoubleCheck.provider(VideoEditWorksModule_ProvideVideoEditWorksModelFactory.create(builder.videoEditWorksModule, videoWorkModelProvider));
    Provider<VideoWorkContract.View> provideVideoEditWorksViewProvider =
        DoubleCheck.provider(VideoEditWorksModule_ProvideVideoEditWorksViewFactory.create(builder.videoEditWorksModule));
    // Still lazy: no presenter exists until the first inject.
    this.videoWorkPresenterProvider =
        DoubleCheck.provider(VideoWorkPresenter_Factory.create(
            provideVideoEditWorksModelProvider,
            provideVideoEditWorksViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(VideoWorkActivity activity) {
    // Repeated inject calls on one component hand out one and the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, videoWorkPresenterProvider.get());
  }

  /**
   * Holds the two required inputs. Passing null to a setter fails immediately with a
   * NullPointerException.
   */
  public static final class Builder {
    private VideoEditWorksModule videoEditWorksModule;

    private AppComponent appComponent;

    private Builder() {}

    public VideoWorkComponent build() {
      // Checked in this order, so if neither input was set, the IllegalStateException reports
      // VideoEditWorksModule first.
      if (videoEditWorksModule == null) {
        throw new IllegalStateException(VideoEditWorksModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoWorkComponent(this);
    }

    public Builder videoEditWorksModule(VideoEditWorksModule videoEditWorksModule) {
      this.videoEditWorksModule = Preconditions.checkNotNull(videoEditWorksModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
