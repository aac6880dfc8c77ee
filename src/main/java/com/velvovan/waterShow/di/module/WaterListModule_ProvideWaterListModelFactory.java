/*
 * Provides the list contract's Model. get() takes a concrete model from modelProvider, runs it
 * through the module's provide method and throws NullPointerException on a null result. create()
 * builds the factory, and the static proxy handles a module and model supplied directly.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.WaterListContract;
import com.velvovan.waterShow.mvp.model.WaterListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaterListModule_ProvideWaterListModelFactory implements Factory<WaterListContract.Model> {
  private final WaterListModule module;

  private final Provider<WaterListModel> modelProvider;

  /**
   * Both references are final and set only here; the factory holds no other state.
   */
  public WaterListModule_ProvideWaterListModelFactory(WaterListModule module,
      Provider<WaterListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WaterListContract.Model get() {
    return Preconditions.checkNotNull(module.provideWaterListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WaterListModule_ProvideWaterListModelFactory create(WaterListModule module,
      Provider<WaterListModel> modelProvider) {
    return new WaterListModule_ProvideWaterListModelFactory(module, modelProvider);
  }

  public static WaterListContract.Model proxyProvideWaterListModel(WaterListModule instance,
      WaterListModel model) {
    return Preconditions.checkNotNull(instance.provideWaterListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
