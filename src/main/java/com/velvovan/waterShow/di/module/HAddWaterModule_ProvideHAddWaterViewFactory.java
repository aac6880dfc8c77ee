/*
 * Exposes the view held by an HAddWaterModule. get and proxyProvideHAddWaterView both call
 * provideHAddWaterView and turn a null return into a NullPointerException. create only wraps the
 * module.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.HAddWaterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HAddWaterModule_ProvideHAddWaterViewFactory implements Factory<HAddWaterContract.View> {
  private final HAddWaterModule module;

  public HAddWaterModule_ProvideHAddWaterViewFactory(HAddWaterModule module) {
    this.module = module;
  }

  @Override
  public HAddWaterContract.View get() {
    // provideHAddWaterView returns exactly what the module's constructor received, so a null view
    // fails here when first requested.
    return Preconditions.checkNotNull(
        module.provideHAddWaterView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HAddWaterModule_ProvideHAddWaterViewFactory create(HAddWaterModule module) {
    return new HAddWaterModule_ProvideHAddWaterViewFactory(module);
  }

  public static HAddWaterContract.View proxyProvideHAddWaterView(HAddWaterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHAddWaterView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
