/*
 * Supplies OutWaterContract.Model by taking an OutWaterModel from modelProvider and passing it
 * through OutWaterModule.provideOutWaterModel, which hands it back unchanged. create() is
 * equivalent to the constructor. proxyProvideOutWaterModel repeats the null-checked call for a
 * caller that already holds the module and the model.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.OutWaterContract;
import com.velvovan.waterShow.mvp.model.OutWaterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutWaterModule_ProvideOutWaterModelFactory
    implements Factory<OutWaterContract.Model> {
  private final OutWaterModule module;

  private final Provider<OutWaterModel> modelProvider;

  public OutWaterModule_ProvideOutWaterModelFactory(
      OutWaterModule module, Provider<OutWaterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OutWaterContract.Model get() {
    // Trace: provider returns OutWaterModel o, provideOutWaterModel(o) returns o, and get()
    // returns o. A null from the provider flows straight through the module and is turned into
    // NullPointerException by checkNotNull.
    return Preconditions.checkNotNull(
        module.provideOutWaterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutWaterModule_ProvideOutWaterModelFactory create(
      OutWaterModule module, Provider<OutWaterModel> modelProvider) {
    return new OutWaterModule_ProvideOutWaterModelFactory(module, modelProvider);
  }

  public static OutWaterContract.Model proxyProvideOutWaterModel(
      OutWaterModule instance, OutWaterModel model) {
    return Preconditions.checkNotNull(
        instance.provideOutWaterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
