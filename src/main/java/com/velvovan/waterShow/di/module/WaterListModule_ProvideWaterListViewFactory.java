/*
 * Provides the list contract's View by returning the module's stored view on each get(), throwing
 * NullPointerException when it is null. The static proxy applies the same check to a module passed
 * in directly.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.WaterListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterListModule_ProvideWaterListViewFactory implements Factory<WaterListContract.View> {
  private final WaterListModule module;

  public WaterListModule_ProvideWaterListViewFactory(WaterListModule module) {
    this.module = module;
  }

  @Override
  public WaterListContract.View get() {
    // A module built with a null view surfaces here, on the first request for the view.
    return Preconditions.checkNotNull(module.provideWaterListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WaterListModule_ProvideWaterListViewFactory create(WaterListModule module) {
    return new WaterListModule_ProvideWaterListViewFactory(module);
  }

  public static WaterListContract.View proxyProvideWaterListView(WaterListModule instance) {
    return Preconditions.checkNotNull(instance.provideWaterListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
