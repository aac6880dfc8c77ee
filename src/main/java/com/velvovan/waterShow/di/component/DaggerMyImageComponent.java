/*
 * Builds the presenter for MyImageActivity from AppComponent plus a MyImageModule. The Builder
 * refuses to build until both are supplied. initialize, called once from the constructor, links
 * AppComponent services to MyImageModel, lets the module adapt that model and provide the view,
 * and combines these with four AppComponent services into MyImagePresenter. Objects are created
 * lazily on the first inject and shared by later injections through the same component.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.MyImageModule;
import com.velvovan.waterShow.di.module.MyImageModule_ProvideMyImageModelFactory;
import com.velvovan.waterShow.di.module.MyImageModule_ProvideMyImageViewFactory;
import com.velvovan.waterShow.mvp.contract.MyImageContract;
import com.velvovan.waterShow.mvp.model.MyImageModel;
import com.velvovan.waterShow.mvp.model.MyImageModel_Factory;
import com.velvovan.waterShow.mvp.presenter.MyImagePresenter;
import com.velvovan.waterShow.mvp.presenter.MyImagePresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.MyImageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyImageComponent implements MyImageComponent {
  /**
   * Set once in initialize and read only by inject, so a constructed component always has it.
   */
  private Provider<MyImagePresenter> myImagePresenterProvider;

  private DaggerMyImageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda fetches from AppComponent afresh on every get(). It fails with
    // NullPointerException and the quoted message if AppComponent returns null.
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
    // The first get() creates the model and later get() calls reuse it, because DoubleCheck stores
    // the instance. The module's provider below receives this memoized provider.
    Provider<MyImageModel> myImageModelProvider =
        DoubleCheck.provider(MyImageModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<MyImageContract.Model> provideMyImageModelProvider =
        DoubleCheck.provider(MyImageModule_ProvideMyImageModelFactory.create(builder.myImageModule, myImageModelProvider));
    // The module alone supplies the view; no AppComponent service takes part.
    Provider<MyImageContract.View> provideMyImageViewProvider =
        DoubleCheck.provider(MyImageModule_ProvideMyImageViewFactory.create(builder.myImageModule));
    this.myImagePresenterProvider =
        DoubleCheck.provider(MyImagePresenter_Factory.create(
            provideMyImageModelProvider,
            provideMyImageViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(MyImageActivity activity) {
    // The first call here triggers creation of the presenter and model. Repeated inject calls on
    // this component reuse that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, myImagePresenterProvider.get());
  }

  public static final class Builder {
    private MyImageModule myImageModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyImageComponent build() {
      // The module is checked first, so a builder missing both inputs reports MyImageModule.
      if (myImageModule == null) {
        throw new IllegalStateException(MyImageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyImageComponent(this);
    }

    public Builder myImageModule(MyImageModule myImageModule) {
      // Null is rejected immediately with NullPointerException rather than waiting for build.
      this.myImageModule = Preconditions.checkNotNull(myImageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
