/*
 * Returns SubWaterContract.View by delegating to SubWaterModule.provideSubWaterView and
 * null-checking the result on each get().
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.SubWaterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubWaterModule_ProvideSubWaterViewFactory implements Factory<SubWaterContract.View> {
  private final SubWaterModule module;

  public SubWaterModule_ProvideSubWaterViewFactory(SubWaterModule module) {
    this.module = module;
  }

  @Override
  public SubWaterContract.View get() {
    return proxyProvideSubWaterView(module);
  }

  public static SubWaterModule_ProvideSubWaterViewFactory create(SubWaterModule module) {
    return new SubWaterModule_ProvideSubWaterViewFactory(module);
  }

  public static SubWaterContract.View proxyProvideSubWaterView(SubWaterModule instance) {
    // A module built with a null view makes each request fail here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideSubWaterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
