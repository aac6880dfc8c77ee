/*
 * Supplies HMineContract.Model from an HMineModule and a provider of HMineModel. get pulls a
 * model, routes it through provideHMineModel and rejects null. create wraps the inputs.
 * proxyProvideHMineModel applies the same null check to a model passed in by the caller, skipping
 * the provider.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.HMineContract;
import com.velvovan.waterShow.mvp.model.HMineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HMineModule_ProvideHMineModelFactory implements Factory<HMineContract.Model> {
  private final HMineModule module;

  private final Provider<HMineModel> modelProvider;

  public HMineModule_ProvideHMineModelFactory(HMineModule module,
      Provider<HMineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HMineContract.Model get() {
    // A null here can only come from modelProvider.get(), since provideHMineModel returns its
    // argument unchanged.
    return Preconditions.checkNotNull(
        module.provideHMineModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HMineModule_ProvideHMineModelFactory create(HMineModule module,
      Provider<HMineModel> modelProvider) {
    return new HMineModule_ProvideHMineModelFactory(module, modelProvider);
  }

  /**
   * Gives the same checked result as get for a caller that already holds an HMineModel.
   */
  public static HMineContract.Model proxyProvideHMineModel(HMineModule instance, HMineModel model) {
    return Preconditions.checkNotNull(
        instance.provideHMineModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
