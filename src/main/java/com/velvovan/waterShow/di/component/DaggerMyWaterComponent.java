/*
 * Builds MyWaterActivity's presenter from AppComponent and a MyWaterModule. Both must be given to
 * the Builder before build. initialize runs once from the constructor and wires AppComponent
 * services into MyWaterModel. The module then turns that model into the contract model and
 * supplies the view, and those two plus four AppComponent services produce MyWaterPresenter.
 * Nothing is constructed until the first inject, and the result is reused by later injections on
 * the same component.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.MyWaterModule;
import com.velvovan.waterShow.di.module.MyWaterModule_ProvideMyWaterModelFactory;
import com.velvovan.waterShow.di.module.MyWaterModule_ProvideMyWaterViewFactory;
import com.velvovan.waterShow.mvp.contract.MyWaterContract;
import com.velvovan.waterShow.mvp.model.MyWaterModel;
import com.velvovan.waterShow.mvp.model.MyWaterModel_Factory;
import com.velvovan.waterShow.mvp.presenter.MyWaterPresenter;
import com.velvovan.waterShow.mvp.presenter.MyWaterPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.MyWaterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyWaterComponent implements MyWaterComponent {
  /**
   * Only initialize writes this field and only inject reads it.
   */
  private Provider<MyWaterPresenter> myWaterPresenterProvider;

  private DaggerMyWaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These six lambdas forward to AppComponent each time get() is called. A null return raises
    // NullPointerException with the quoted text, and nothing is cached at this level.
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
    // DoubleCheck keeps the instance from the first get() and returns it afterwards, so the
    // component holds at most one MyWaterModel. The order of these locals follows their
    // dependencies.
    Provider<MyWaterModel> myWaterModelProvider =
        DoubleCheck.provider(MyWaterModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<MyWaterContract.Model> provideMyWaterModelProvider =
        DoubleCheck.provider(MyWaterModule_ProvideMyWaterModelFactory.create(builder.myWaterModule, myWaterModelProvider));
    // The view provider takes only the module as input.
    Provider<MyWaterContract.View> provideMyWaterViewProvider =
        DoubleCheck.provider(MyWaterModule_ProvideMyWaterViewFactory.create(builder.myWaterModule));
    this.myWaterPresenterProvider =
        DoubleCheck.provider(MyWaterPresenter_Factory.create(
            provideMyWaterModelProvider,
            provideMyWaterViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(MyWaterActivity activity) {
    // The presenter, and the model behind it, come into being on this first get(). Any later
    // inject on this component sets the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, myWaterPresenterProvider.get());
  }

  public static final class Builder {
    private MyWaterModule myWaterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyWaterComponent build() {
      // Checking the module first means an empty builder reports MyWaterModule rather than
      // AppComponent.
      if (myWaterModule == null) {
        throw new IllegalStateException(MyWaterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWaterComponent(this);
    }

    public Builder myWaterModule(MyWaterModule myWaterModule) {
      // Null fails here with NullPointerException, so build only has to test for unset fields.
      this.myWaterModule = Preconditions.checkNotNull(myWaterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
