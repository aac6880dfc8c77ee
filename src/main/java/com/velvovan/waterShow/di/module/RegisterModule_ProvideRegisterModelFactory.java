/*
 * Produces RegisterContract.Model from a RegisterModel that a Provider supplies, routed through
 * RegisterModule.provideRegisterModel. The provider is called on each get() before the module
 * method. The static proxy refuses to return null.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.RegisterContract;
import com.velvovan.waterShow.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  /**
   * A fresh lookup on every get(). Any sharing of one RegisterModel comes from the provider given
   * at construction.
   */
  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(RegisterModule module,
      Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    // Provider first, module second: the module method only ever sees an already-built
    // RegisterModel.
    return proxyProvideRegisterModel(module, modelProvider.get());
  }

  public static RegisterModule_ProvideRegisterModelFactory create(RegisterModule module,
      Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  public static RegisterContract.Model proxyProvideRegisterModel(RegisterModule instance,
      RegisterModel model) {
    // A null from provideRegisterModel raises NullPointerException here instead of handing null to
    // whoever asked for the Model.
    return Preconditions.checkNotNull(instance.provideRegisterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
