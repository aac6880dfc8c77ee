/*
 * Supplies FastLoginContract.Model by combining a FastLoginModule with a provider of
 * FastLoginModel. On each get the provider yields a model, provideFastLoginModel returns it, and a
 * null result is rejected. create is a thin constructor wrapper. proxyProvideFastLoginModel
 * applies the same null check to a model handed in by the caller.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.FastLoginContract;
import com.velvovan.waterShow.mvp.model.FastLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FastLoginModule_ProvideFastLoginModelFactory implements Factory<FastLoginContract.Model> {
  private final FastLoginModule module;

  private final Provider<FastLoginModel> modelProvider;

  public FastLoginModule_ProvideFastLoginModelFactory(FastLoginModule module,
      Provider<FastLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FastLoginContract.Model get() {
    // The module hands back its argument unchanged, so a failure here traces to the provider
    // returning null; the NullPointerException carries this message.
    return Preconditions.checkNotNull(
        module.provideFastLoginModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FastLoginModule_ProvideFastLoginModelFactory create(FastLoginModule module,
      Provider<FastLoginModel> modelProvider) {
    return new FastLoginModule_ProvideFastLoginModelFactory(module, modelProvider);
  }

  /**
   * Offers the checked module call without a provider, for code that already holds a
   * FastLoginModel.
   */
  public static FastLoginContract.Model proxyProvideFastLoginModel(FastLoginModule instance,
      FastLoginModel model) {
    return Preconditions.checkNotNull(
        instance.provideFastLoginModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
