/*
 * Produces SaveVideoContract.Model from a SaveVideoModel obtained through a Provider, passed to
 * SaveVideoModule.provideSaveVideoModel. Each get() runs the provider and then the module method.
 * The static proxy turns a null result into an exception.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.SaveVideoContract;
import com.velvovan.waterShow.mvp.model.SaveVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaveVideoModule_ProvideSaveVideoModelFactory implements Factory<SaveVideoContract.Model> {
  private final SaveVideoModule module;

  /**
   * Queried on each get(). Whether one SaveVideoModel is shared depends on the provider supplied
   * at construction.
   */
  private final Provider<SaveVideoModel> modelProvider;

  public SaveVideoModule_ProvideSaveVideoModelFactory(SaveVideoModule module,
      Provider<SaveVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SaveVideoContract.Model get() {
    // The provider is evaluated first, so an error while building SaveVideoModel stops the call
    // before the module is reached.
    return proxyProvideSaveVideoModel(module, modelProvider.get());
  }

  public static SaveVideoModule_ProvideSaveVideoModelFactory create(SaveVideoModule module,
      Provider<SaveVideoModel> modelProvider) {
    return new SaveVideoModule_ProvideSaveVideoModelFactory(module, modelProvider);
  }

  public static SaveVideoContract.Model proxyProvideSaveVideoModel(SaveVideoModule instance,
      SaveVideoModel model) {
    // A null result causes NullPointerException here instead of giving null to the requester of
    // the Model.
    return Preconditions.checkNotNull(instance.provideSaveVideoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
