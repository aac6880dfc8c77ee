/*
 * Provides the fast-login view held by a FastLoginModule. get and proxyProvideFastLoginView both
 * call provideFastLoginView and refuse a null result. create only wraps the module.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.FastLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FastLoginModule_ProvideFastLoginViewFactory implements Factory<FastLoginContract.View> {
  private final FastLoginModule module;

  public FastLoginModule_ProvideFastLoginViewFactory(FastLoginModule module) {
    this.module = module;
  }

  @Override
  public FastLoginContract.View get() {
    // provideFastLoginView returns whatever view the module was constructed with, so a null view
    // surfaces here on the first request.
    return Preconditions.checkNotNull(
        module.provideFastLoginView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FastLoginModule_ProvideFastLoginViewFactory create(FastLoginModule module) {
    return new FastLoginModule_ProvideFastLoginViewFactory(module);
  }

  public static FastLoginContract.View proxyProvideFastLoginView(FastLoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFastLoginView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
