/*
 * Implements Dagger's Factory for RxPermissions by calling FastLoginModule.provideRxPermissions on
 * each get(). A null result throws, with a fixed message. create wraps a module in a new factory,
 * and the static proxy method makes the same checked call on a given module instance without
 * building a factory.
 */
package com.velvovan.waterShow.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FastLoginModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final FastLoginModule module;

  public FastLoginModule_ProvideRxPermissionsFactory(FastLoginModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FastLoginModule_ProvideRxPermissionsFactory create(FastLoginModule module) {
    return new FastLoginModule_ProvideRxPermissionsFactory(module);
  }

  public static RxPermissions proxyProvideRxPermissions(FastLoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
