/*
 * Implements Dagger's Factory for RxPermissions by calling AddRecordModule.provideRxPermissions on
 * each get(). A null result throws, with a fixed message. create wraps a module in a new factory,
 * and the static proxy method makes the same checked call on a given module instance without
 * building a factory.
 */
package com.velvovan.waterShow.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddRecordModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final AddRecordModule module;

  public AddRecordModule_ProvideRxPermissionsFactory(AddRecordModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddRecordModule_ProvideRxPermissionsFactory create(AddRecordModule module) {
    return new AddRecordModule_ProvideRxPermissionsFactory(module);
  }

  public static RxPermissions proxyProvideRxPermissions(AddRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
