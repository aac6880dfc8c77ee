/*
 * Provides the library contract's View by returning the module's stored view on each get(),
 * throwing NullPointerException when it is null. The static proxy does the same for a caller-held
 * module.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.WaterLibContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterLibModule_ProvideWaterLibViewFactory implements Factory<WaterLibContract.View> {
  private final WaterLibModule module;

  public WaterLibModule_ProvideWaterLibViewFactory(WaterLibModule module) {
    this.module = module;
  }

  @Override
  public WaterLibContract.View get() {
    return Preconditions.checkNotNull(module.provideWaterLibView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WaterLibModule_ProvideWaterLibViewFactory create(WaterLibModule module) {
    return new WaterLibModule_ProvideWaterLibViewFactory(module);
  }

  /**
   * Same null rule as get(), but for a module instance passed in rather than one held by a
   * factory.
   */
  public static WaterLibContract.View proxyProvideWaterLibView(WaterLibModule instance) {
    return Preconditions.checkNotNull(instance.provideWaterLibView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
