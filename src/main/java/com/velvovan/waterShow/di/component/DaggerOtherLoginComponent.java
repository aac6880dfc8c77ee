/*
 * Builds OtherLoginActivity's presenter from AppComponent plus a view object given at build time,
 * without any module. builder() exposes only the OtherLoginComponent.Builder interface. The
 * private Builder needs both the AppComponent and the view before build. initialize then links
 * AppComponent services to OtherLoginModel and, together with the view, to OtherLoginPresenter.
 * The presenter and model are created on the first inject and reused afterwards by this component.
 */
package com.velvovan.waterShow.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.waterShow.mvp.contract.OtherLoginContract;
import com.velvovan.waterShow.mvp.model.OtherLoginModel;
import com.velvovan.waterShow.mvp.model.OtherLoginModel_Factory;
import com.velvovan.waterShow.mvp.presenter.OtherLoginPresenter;
import com.velvovan.waterShow.mvp.presenter.OtherLoginPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.OtherLoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOtherLoginComponent implements OtherLoginComponent {
  private Provider<OtherLoginPresenter> otherLoginPresenterProvider;

  private DaggerOtherLoginComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The class itself is private, so callers reach the builder only through the
   * OtherLoginComponent.Builder interface type returned here.
   */
  public static OtherLoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The warnings are silenced for the raw Provider cast below. That cast passes the
   * OtherLoginModel provider straight in as the presenter's first argument, with no module step
   * between them.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda reads AppComponent anew on every get(). If it gets null, it throws
    // NullPointerException with the quoted message.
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
    // DoubleCheck makes the first get() build the model and later get() calls return that same
    // instance.
    Provider<OtherLoginModel> otherLoginModelProvider =
        DoubleCheck.provider(OtherLoginModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the exact view object handed to the builder, so every get() returns it
    // unchanged and no memoizing is needed.
    Provider<OtherLoginContract.View> viewProvider = InstanceFactory.create(builder.view);
    this.otherLoginPresenterProvider =
        DoubleCheck.provider(OtherLoginPresenter_Factory.create(
            (Provider) otherLoginModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(OtherLoginActivity activity) {
    // The first get() here creates the presenter, and every further inject through this component
    // receives that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, otherLoginPresenterProvider.get());
  }

  private static final class Builder implements OtherLoginComponent.Builder {
    private AppComponent appComponent;

    private OtherLoginContract.View view;

    private Builder() {}

    @Override
    public OtherLoginComponent build() {
      // AppComponent is checked before the view, so a builder missing both reports AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(OtherLoginContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerOtherLoginComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(OtherLoginContract.View view) {
      // A null view fails at once with NullPointerException, so build only sees an unset or
      // non-null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
