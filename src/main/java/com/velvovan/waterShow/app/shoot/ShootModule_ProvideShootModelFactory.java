/*
 * Resolves ShootContract.Model through ShootModule.provideShootModel. get takes a ShootModel from
 * modelProvider and hands it to the module. proxyProvideShootModel does the same for a model the
 * caller already holds. Both reject a null result with the shown message.
 */
package com.velvovan.waterShow.app.shoot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShootModule_ProvideShootModelFactory implements Factory<ShootContract.Model> {
  private final ShootModule module;

  private final Provider<ShootModel> modelProvider;

  public ShootModule_ProvideShootModelFactory(ShootModule module,
      Provider<ShootModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShootContract.Model get() {
    // checkNotNull throws if the module returns null; otherwise it returns the same object.
    return Preconditions.checkNotNull(module.provideShootModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShootModule_ProvideShootModelFactory create(ShootModule module,
      Provider<ShootModel> modelProvider) {
    return new ShootModule_ProvideShootModelFactory(module, modelProvider);
  }

  public static ShootContract.Model proxyProvideShootModel(ShootModule instance,
      ShootModel model) {
    return Preconditions.checkNotNull(instance.provideShootModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
