/*
 * Exposes the view held by a BgmModule. get and proxyProvideBgmView both call provideBgmView and
 * turn a null result into a NullPointerException with the fixed message.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.BgmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BgmModule_ProvideBgmViewFactory implements Factory<BgmContract.View> {
  private final BgmModule module;

  public BgmModule_ProvideBgmViewFactory(BgmModule module) {
    this.module = module;
  }

  @Override
  public BgmContract.View get() {
    // provideBgmView returns the constructor argument, so this check fails whenever the module was
    // built with a null view.
    return Preconditions.checkNotNull(
        module.provideBgmView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BgmModule_ProvideBgmViewFactory create(BgmModule module) {
    return new BgmModule_ProvideBgmViewFactory(module);
  }

  public static BgmContract.View proxyProvideBgmView(BgmModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBgmView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
