/*
 * Provides the library contract's Model. get() pulls a concrete model from modelProvider, passes
 * it through the module's provide method, and throws NullPointerException if the result is null.
 * create() builds the factory, and the static proxy serves callers holding a module and a model.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.WaterLibContract;
import com.velvovan.waterShow.mvp.model.WaterLibModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaterLibModule_ProvideWaterLibModelFactory implements Factory<WaterLibContract.Model> {
  private final WaterLibModule module;

  private final Provider<WaterLibModel> modelProvider;

  public WaterLibModule_ProvideWaterLibModelFactory(WaterLibModule module,
      Provider<WaterLibModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WaterLibContract.Model get() {
    // The provider is consulted on every call, since this factory stores only the module and the
    // provider themselves.
    return Preconditions.checkNotNull(module.provideWaterLibModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WaterLibModule_ProvideWaterLibModelFactory create(WaterLibModule module,
      Provider<WaterLibModel> modelProvider) {
    return new WaterLibModule_ProvideWaterLibModelFactory(module, modelProvider);
  }

  public static WaterLibContract.Model proxyProvideWaterLibModel(WaterLibModule instance,
      WaterLibModel model) {
    return Preconditions.checkNotNull(instance.provideWaterLibModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
