/*
 * Supplies ForgetPsdContract.Model from a ForgetPsdModule paired with a provider of
 * ForgetPsdModel. get fetches a model, routes it through provideForgetPsdModel and rejects a null
 * result. create is a constructor wrapper. proxyProvideForgetPsdModel repeats the checked call
 * using a model the caller passes in, bypassing the provider.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.ForgetPsdContract;
import com.velvovan.waterShow.mvp.model.ForgetPsdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPsdModule_ProvideForgetPsdModelFactory implements Factory<ForgetPsdContract.Model> {
  private final ForgetPsdModule module;

  private final Provider<ForgetPsdModel> modelProvider;

  public ForgetPsdModule_ProvideForgetPsdModelFactory(ForgetPsdModule module,
      Provider<ForgetPsdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPsdContract.Model get() {
    // provideForgetPsdModel returns its argument unchanged, so this check fails only if
    // modelProvider.get() returned null.
    return Preconditions.checkNotNull(
        module.provideForgetPsdModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPsdModule_ProvideForgetPsdModelFactory create(ForgetPsdModule module,
      Provider<ForgetPsdModel> modelProvider) {
    return new ForgetPsdModule_ProvideForgetPsdModelFactory(module, modelProvider);
  }

  /**
   * Gives the same null-checked result as get when a ForgetPsdModel is already at hand.
   */
  public static ForgetPsdContract.Model proxyProvideForgetPsdModel(ForgetPsdModule instance,
      ForgetPsdModel model) {
    return Preconditions.checkNotNull(
        instance.provideForgetPsdModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
