/*
 * Implements AboutComponent by wiring a provider graph once, when the component is built, and
 * handing the presenter to an AboutActivity on inject. The nested Builder collects an AboutModule
 * and an AppComponent, and build checks that both are present. The constructor then runs
 * initialize, which wraps each AppComponent accessor in a null-checked lambda and chains the
 * model, the module bindings and the presenter factory behind DoubleCheck caches. Nothing is
 * created until inject first calls get on the presenter provider. That call pulls the model and
 * view through the chain, and later calls reuse the cached objects for the life of this component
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
import com.velvovan.waterShow.di.module.AboutModule;
import com.velvovan.waterShow.di.module.AboutModule_ProvideAboutModelFactory;
import com.velvovan.waterShow.di.module.AboutModule_ProvideAboutViewFactory;
import com.velvovan.waterShow.mvp.contract.AboutContract;
import com.velvovan.waterShow.mvp.model.AboutModel;
import com.velvovan.waterShow.mvp.model.AboutModel_Factory;
import com.velvovan.waterShow.mvp.presenter.AboutPresenter;
import com.velvovan.waterShow.mvp.presenter.AboutPresenter_Factory;
import com.velvovan.waterShow.mvp.ui.activity.mine.AboutActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAboutComponent implements AboutComponent {
  /**
   * The only state inject needs; initialize assigns it once and every inject call reads it.
   */
  private Provider<AboutPresenter> aboutPresenterProvider;

  private DaggerAboutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Local providers are built in dependency order, because each factory takes the providers it
   * needs as arguments; a provider cannot be passed before the line that declares it.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These wrappers do not cache, so every get calls the AppComponent accessor again and throws
    // NullPointerException with this message if the accessor returns null.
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
    // DoubleCheck keeps the first object the factory returns, so this component builds AboutModel
    // at most once, however many bindings ask for it.
    Provider<AboutModel> aboutModelProvider =
        DoubleCheck.provider(AboutModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module chooses which AboutContract.Model to expose and receives the cached AboutModel
    // provider as its input.
    Provider<AboutContract.Model> provideAboutModelProvider =
        DoubleCheck.provider(AboutModule_ProvideAboutModelFactory.create(builder.aboutModule, aboutModelProvider));
    Provider<AboutContract.View> provideAboutViewProvider =
        DoubleCheck.provider(AboutModule_ProvideAboutViewFactory.create(builder.aboutModule));
    this.aboutPresenterProvider =
        DoubleCheck.provider(AboutPresenter_Factory.create(
            provideAboutModelProvider,
            provideAboutViewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(AboutActivity activity) {
    // The first call builds the whole chain. If one component injects two activities, both receive
    // the same presenter, because aboutPresenterProvider caches it.
    BaseActivity_MembersInjector.injectMPresenter(activity, aboutPresenterProvider.get());
  }

  public static final class Builder {
    private AboutModule aboutModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one fails here with IllegalStateException naming its
     * class. Passing null to a setter fails earlier, with NullPointerException.
     */
    public AboutComponent build() {
      if (aboutModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    public Builder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
