/*
 * Supplies the About screen's model contract on demand. get asks the held AboutModel provider for
 * an instance, passes it to the module's provideAboutModel, and rejects a null result. create only
 * wraps the module and provider. proxyProvideAboutModel runs the same null-checked call with a
 * model the caller already holds, so the provider is skipped.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.AboutContract;
import com.velvovan.waterShow.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideAboutModelFactory implements Factory<AboutContract.Model> {
  private final AboutModule module;

  private final Provider<AboutModel> modelProvider;

  public AboutModule_ProvideAboutModelFactory(AboutModule module,
      Provider<AboutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutContract.Model get() {
    // The provider is queried on every get, so whether callers share one model depends on that
    // provider's own scoping.
    return Preconditions.checkNotNull(
        module.provideAboutModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutModule_ProvideAboutModelFactory create(AboutModule module,
      Provider<AboutModel> modelProvider) {
    return new AboutModule_ProvideAboutModelFactory(module, modelProvider);
  }

  public static AboutContract.Model proxyProvideAboutModel(AboutModule instance,
      AboutModel model) {
    return Preconditions.checkNotNull(
        instance.provideAboutModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
