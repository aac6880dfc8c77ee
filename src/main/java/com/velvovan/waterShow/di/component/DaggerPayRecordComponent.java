/*
 * Builds the object graph for the pay-record screen and injects its presenter into a
 * PayRecordActivity. Builder takes a PayRecordModule and an AppComponent. initialize links
 * providers from AppComponent services to a PayRecordModel, then through the module to the
 * contract Model and View, and finally into a PayRecordPresenter. No object is created until
 * inject asks for the presenter.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.di.module.PayRecordModule;
import com.velvovan.waterShow.di.module.PayRecordModule_ProvidePayRecordModelFactory;
import com.velvovan.waterShow.di.module.PayRecordModule_ProvidePayRecordViewFactory;
import com.velvovan.waterShow.mvp.contract.PayRecordContract;
import com.velvovan.waterShow.mvp.model.PayRecordModel;
import com.velvovan.waterShow.mvp.model.PayRecordModel_Factory;
import com.velvovan.waterShow.mvp.presenter.PayRecordPresenter;
import com.velvovan.waterShow.mvp.presenter.PayRecordPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.PayRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPayRecordComponent implements PayRecordComponent {
  /**
   * Cached per component, so injecting two activities with one component gives both the same
   * PayRecordPresenter.
   */
  private Provider<PayRecordPresenter> payRecordPresenterProvider;

  private DaggerPayRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured by the lambdas below and queried only when one of their get() methods runs, not
    // while initialize itself executes.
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
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The model needs the repository manager, Gson and Application providers, which is why they
    // are declared first. DoubleCheck keeps one model per component.
    Provider<PayRecordModel> payRecordModelProvider =
        DoubleCheck.provider(PayRecordModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<PayRecordContract.Model> providePayRecordModelProvider =
        DoubleCheck.provider(PayRecordModule_ProvidePayRecordModelFactory.create(builder.payRecordModule, payRecordModelProvider));
    // Takes only the module, so the View instance comes entirely from what PayRecordModule holds;
    // DoubleCheck asks for it once.
    Provider<PayRecordContract.View> providePayRecordViewProvider =
        DoubleCheck.provider(PayRecordModule_ProvidePayRecordViewFactory.create(builder.payRecordModule));
    // The presenter receives the contract Model and View plus four AppComponent services; the
    // rxErrorHandler, imageLoader and appManager providers are uncached lambdas, so the
    // presenter's creation is the point where they are read.
    this.payRecordPresenterProvider =
        DoubleCheck.provider(PayRecordPresenter_Factory.create(
            providePayRecordModelProvider,
            providePayRecordViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(PayRecordActivity activity) {
    // get() runs the whole lazy chain on first use; an AppComponent method returning null surfaces
    // here as NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(activity, payRecordPresenterProvider.get());
  }

  public static final class Builder {
    private PayRecordModule payRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever required part is missing, checking the module
     * before the AppComponent.
     */
    public PayRecordComponent build() {
      if (payRecordModule == null) {
        throw new IllegalStateException(PayRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayRecordComponent(this);
    }

    public Builder payRecordModule(PayRecordModule payRecordModule) {
      this.payRecordModule = Preconditions.checkNotNull(payRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately, so build only fails for a part that was never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
