/*
 * Supplies the Model binding. get pulls a PhotoWaterModel from its provider and passes it through
 * the module's providePhotoWaterModel. It rejects a null result.
 */
package com.velvovan.waterShow.app.shoot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoWaterModule_ProvidePhotoWaterModelFactory implements Factory<PhotoWaterContract.Model> {
  private final PhotoWaterModule module;

  private final Provider<PhotoWaterModel> modelProvider;

  public PhotoWaterModule_ProvidePhotoWaterModelFactory(
      PhotoWaterModule module, Provider<PhotoWaterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhotoWaterContract.Model get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providePhotoWaterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhotoWaterModule_ProvidePhotoWaterModelFactory create(
      PhotoWaterModule module, Provider<PhotoWaterModel> modelProvider) {
    return new PhotoWaterModule_ProvidePhotoWaterModelFactory(module, modelProvider);
  }

  /**
   * Same lookup with the same null check, for a caller that already holds the module and a model
   * and so needs no provider.
   */
  public static PhotoWaterContract.Model proxyProvidePhotoWaterModel(
      PhotoWaterModule instance, PhotoWaterModel model) {
    return Preconditions.checkNotNull(
        instance.providePhotoWaterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
