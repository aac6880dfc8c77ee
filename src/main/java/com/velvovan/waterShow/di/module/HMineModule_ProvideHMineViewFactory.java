/*
 * Provides the view stored in an HMineModule. get and proxyProvideHMineView both call
 * provideHMineView and fail with the fixed message if it returns null. create only wraps the
 * module.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.HMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HMineModule_ProvideHMineViewFactory implements Factory<HMineContract.View> {
  private final HMineModule module;

  public HMineModule_ProvideHMineViewFactory(HMineModule module) {
    this.module = module;
  }

  @Override
  public HMineContract.View get() {
    // The module hands back its constructor argument, so a module built with a null view throws
    // here on the first get.
    return Preconditions.checkNotNull(
        module.provideHMineView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HMineModule_ProvideHMineViewFactory create(HMineModule module) {
    return new HMineModule_ProvideHMineViewFactory(module);
  }

  public static HMineContract.View proxyProvideHMineView(HMineModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHMineView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
