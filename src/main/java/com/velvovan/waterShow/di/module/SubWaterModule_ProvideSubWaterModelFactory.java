/*
 * Produces SubWaterContract.Model by drawing a SubWaterModel from a Provider and passing it to
 * SubWaterModule.provideSubWaterModel. Both steps repeat on every get() in that order. The static
 * proxy rejects null.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.SubWaterContract;
import com.velvovan.waterShow.mvp.model.SubWaterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubWaterModule_ProvideSubWaterModelFactory implements Factory<SubWaterContract.Model> {
  private final SubWaterModule module;

  /**
   * Asked again on every get(), so this factory stores no model between calls.
   */
  private final Provider<SubWaterModel> modelProvider;

  public SubWaterModule_ProvideSubWaterModelFactory(SubWaterModule module,
      Provider<SubWaterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubWaterContract.Model get() {
    // The argument is resolved before the module call, then the result is checked for null.
    return proxyProvideSubWaterModel(module, modelProvider.get());
  }

  public static SubWaterModule_ProvideSubWaterModelFactory create(SubWaterModule module,
      Provider<SubWaterModel> modelProvider) {
    return new SubWaterModule_ProvideSubWaterModelFactory(module, modelProvider);
  }

  public static SubWaterContract.Model proxyProvideSubWaterModel(SubWaterModule instance,
      SubWaterModel model) {
    // A null from the module method throws NullPointerException with this message rather than
    // passing null on.
    return Preconditions.checkNotNull(instance.provideSubWaterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
