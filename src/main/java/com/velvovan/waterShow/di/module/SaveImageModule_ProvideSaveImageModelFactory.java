/*
 * Produces SaveImageContract.Model by fetching a SaveImageModel from a Provider and passing it to
 * SaveImageModule.provideSaveImageModel. The two steps run in that order on each get(). The static
 * proxy guards against a null return.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.SaveImageContract;
import com.velvovan.waterShow.mvp.model.SaveImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaveImageModule_ProvideSaveImageModelFactory implements Factory<SaveImageContract.Model> {
  private final SaveImageModule module;

  /**
   * This is consulted again on every get(), so the factory itself keeps no model between calls.
   */
  private final Provider<SaveImageModel> modelProvider;

  public SaveImageModule_ProvideSaveImageModelFactory(SaveImageModule module,
      Provider<SaveImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SaveImageContract.Model get() {
    // The SaveImageModel is built before the module is called, so the module method receives a
    // finished instance.
    return proxyProvideSaveImageModel(module, modelProvider.get());
  }

  public static SaveImageModule_ProvideSaveImageModelFactory create(SaveImageModule module,
      Provider<SaveImageModel> modelProvider) {
    return new SaveImageModule_ProvideSaveImageModelFactory(module, modelProvider);
  }

  public static SaveImageContract.Model proxyProvideSaveImageModel(SaveImageModule instance,
      SaveImageModel model) {
    // A null return triggers NullPointerException with this message rather than letting null flow
    // on to the caller.
    return Preconditions.checkNotNull(instance.provideSaveImageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
