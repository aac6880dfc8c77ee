/*
 * Provides the edit contract's Model. get() asks modelProvider for a concrete model, runs it
 * through the module's provide method and throws NullPointerException on a null result. create()
 * builds the factory from a module and a provider.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.WaterEditContract;
import com.velvovan.waterShow.mvp.model.WaterEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaterEditModule_ProvideWaterEditModelFactory implements Factory<WaterEditContract.Model> {
  private final WaterEditModule module;

  private final Provider<WaterEditModel> modelProvider;

  public WaterEditModule_ProvideWaterEditModelFactory(WaterEditModule module,
      Provider<WaterEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WaterEditContract.Model get() {
    return Preconditions.checkNotNull(module.provideWaterEditModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WaterEditModule_ProvideWaterEditModelFactory create(WaterEditModule module,
      Provider<WaterEditModel> modelProvider) {
    return new WaterEditModule_ProvideWaterEditModelFactory(module, modelProvider);
  }

  /**
   * For callers that already have both a module and a model, this applies the same module call and
   * null check without any provider.
   */
  public static WaterEditContract.Model proxyProvideWaterEditModel(WaterEditModule instance,
      WaterEditModel model) {
    return Preconditions.checkNotNull(instance.provideWaterEditModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
