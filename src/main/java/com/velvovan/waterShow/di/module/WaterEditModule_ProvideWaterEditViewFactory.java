/*
 * Provides the edit contract's View by returning the module's stored view on each get(), throwing
 * NullPointerException when it is null. The static proxy applies the same check to a module passed
 * in directly.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.WaterEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterEditModule_ProvideWaterEditViewFactory implements Factory<WaterEditContract.View> {
  private final WaterEditModule module;

  public WaterEditModule_ProvideWaterEditViewFactory(WaterEditModule module) {
    this.module = module;
  }

  @Override
  public WaterEditContract.View get() {
    // The null check catches a module built with a null view, at the moment the view is first
    // requested.
    return Preconditions.checkNotNull(module.provideWaterEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WaterEditModule_ProvideWaterEditViewFactory create(WaterEditModule module) {
    return new WaterEditModule_ProvideWaterEditViewFactory(module);
  }

  public static WaterEditContract.View proxyProvideWaterEditView(WaterEditModule instance) {
    return Preconditions.checkNotNull(instance.provideWaterEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
