/*
 * Provides the detail contract's Model: get() takes a concrete model from modelProvider, hands it
 * to the module's provide method and throws NullPointerException if the result is null. create()
 * pairs a module with a provider to build the factory. The static proxy does the same for a module
 * and model the caller supplies directly.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.WaterDetailContract;
import com.velvovan.waterShow.mvp.model.WaterDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaterDetailModule_ProvideWaterDetailModelFactory implements Factory<WaterDetailContract.Model> {
  private final WaterDetailModule module;

  private final Provider<WaterDetailModel> modelProvider;

  public WaterDetailModule_ProvideWaterDetailModelFactory(WaterDetailModule module,
      Provider<WaterDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WaterDetailContract.Model get() {
    // No result is cached here; every call asks the provider for a model again before the null
    // check.
    return Preconditions.checkNotNull(module.provideWaterDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WaterDetailModule_ProvideWaterDetailModelFactory create(WaterDetailModule module,
      Provider<WaterDetailModel> modelProvider) {
    return new WaterDetailModule_ProvideWaterDetailModelFactory(module, modelProvider);
  }

  public static WaterDetailContract.Model proxyProvideWaterDetailModel(WaterDetailModule instance,
      WaterDetailModel model) {
    return Preconditions.checkNotNull(instance.provideWaterDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
