/*
 * Supplies BgmContract.Model from a BgmModule plus a provider of BgmModel. get asks the provider
 * for a model, passes it through provideBgmModel and throws if the result is null. create wraps
 * both inputs. proxyProvideBgmModel performs the same checked call on a model supplied directly.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.BgmContract;
import com.velvovan.waterShow.mvp.model.BgmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BgmModule_ProvideBgmModelFactory implements Factory<BgmContract.Model> {
  private final BgmModule module;

  private final Provider<BgmModel> modelProvider;

  public BgmModule_ProvideBgmModelFactory(BgmModule module, Provider<BgmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BgmContract.Model get() {
    // Because provideBgmModel passes its argument straight back, a null result can only come from
    // modelProvider.get().
    return Preconditions.checkNotNull(
        module.provideBgmModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BgmModule_ProvideBgmModelFactory create(BgmModule module,
      Provider<BgmModel> modelProvider) {
    return new BgmModule_ProvideBgmModelFactory(module, modelProvider);
  }

  public static BgmContract.Model proxyProvideBgmModel(BgmModule instance, BgmModel model) {
    return Preconditions.checkNotNull(
        instance.provideBgmModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
