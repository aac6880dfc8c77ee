/*
 * Provides the detail contract's View by returning the module's stored view on each get(). It
 * throws NullPointerException with the shown message when that view is null, and the static proxy
 * applies the same rule to a caller-held module.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.WaterDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterDetailModule_ProvideWaterDetailViewFactory implements Factory<WaterDetailContract.View> {
  private final WaterDetailModule module;

  public WaterDetailModule_ProvideWaterDetailViewFactory(WaterDetailModule module) {
    this.module = module;
  }

  @Override
  public WaterDetailContract.View get() {
    // Reads the module each time, so the result is whatever view the module was constructed with.
    return Preconditions.checkNotNull(module.provideWaterDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WaterDetailModule_ProvideWaterDetailViewFactory create(WaterDetailModule module) {
    return new WaterDetailModule_ProvideWaterDetailViewFactory(module);
  }

  public static WaterDetailContract.View proxyProvideWaterDetailView(WaterDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideWaterDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
