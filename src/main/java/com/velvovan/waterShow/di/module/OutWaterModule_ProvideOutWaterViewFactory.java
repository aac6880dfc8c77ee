/*
 * Returns the OutWaterContract.View stored in OutWaterModule, rejecting null.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.OutWaterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutWaterModule_ProvideOutWaterViewFactory
    implements Factory<OutWaterContract.View> {
  private final OutWaterModule module;

  public OutWaterModule_ProvideOutWaterViewFactory(OutWaterModule module) {
    this.module = module;
  }

  @Override
  public OutWaterContract.View get() {
    // provideOutWaterView returns the field assigned in the OutWaterModule constructor. Passing
    // null there makes this line throw NullPointerException with the message below on every call.
    return Preconditions.checkNotNull(
        module.provideOutWaterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutWaterModule_ProvideOutWaterViewFactory create(OutWaterModule module) {
    return new OutWaterModule_ProvideOutWaterViewFactory(module);
  }

  public static OutWaterContract.View proxyProvideOutWaterView(OutWaterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOutWaterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
