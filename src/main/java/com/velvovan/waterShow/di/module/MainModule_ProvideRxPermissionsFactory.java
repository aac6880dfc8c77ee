/*
 * Implements Dagger's Factory for RxPermissions by calling MainModule.provideRxPermissions on each
 * get(). That call builds a new RxPermissions from the view's activity, and a null result throws
 * with a fixed message. create wraps a module in a new factory, and the static proxy makes the
 * same checked call.
 */
package com.velvovan.waterShow.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final MainModule module;

  public MainModule_ProvideRxPermissionsFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideRxPermissionsFactory create(MainModule module) {
    return new MainModule_ProvideRxPermissionsFactory(module);
  }

  public static RxPermissions proxyProvideRxPermissions(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
