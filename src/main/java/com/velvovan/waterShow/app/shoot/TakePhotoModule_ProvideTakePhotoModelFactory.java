/*
 * Supplies the shooting screen's model to Dagger by passing a `TakePhotoModel` to
 * `TakePhotoModule.provideTakePhotoModel`. Each `get()` fetches a fresh model from
 * `modelProvider`, hands it to the module and checks the result. A null result throws instead of
 * reaching the presenter.
 */
package com.velvovan.waterShow.app.shoot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TakePhotoModule_ProvideTakePhotoModelFactory implements Factory<TakePhotoContract.Model> {
  private final TakePhotoModule module;

  private final Provider<TakePhotoModel> modelProvider;

  public TakePhotoModule_ProvideTakePhotoModelFactory(TakePhotoModule module,
      Provider<TakePhotoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TakePhotoContract.Model get() {
    // `modelProvider.get()` runs before the module method, so any failure while building the model
    // surfaces here rather than later.
    return Preconditions.checkNotNull(module.provideTakePhotoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TakePhotoModule_ProvideTakePhotoModelFactory create(TakePhotoModule module,
      Provider<TakePhotoModel> modelProvider) {
    return new TakePhotoModule_ProvideTakePhotoModelFactory(module, modelProvider);
  }

  /**
   * Static form of `get()` for callers that already hold a module and a model. It applies the same
   * null check.
   */
  public static TakePhotoContract.Model proxyProvideTakePhotoModel(TakePhotoModule instance,
      TakePhotoModel model) {
    return Preconditions.checkNotNull(instance.provideTakePhotoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
