/*
 * Supplies RxPermissions by calling ShootModule.provideRxPermissions and turns a null result into
 * a NullPointerException with the message shown. get and the static proxy do the same check; the
 * proxy works on a module without a factory instance.
 */
package com.velvovan.waterShow.app.shoot;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShootModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final ShootModule module;

  public ShootModule_ProvideRxPermissionsFactory(ShootModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Each call asks the module again; whether one instance is shared depends on the scoping
    // placed around this factory.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShootModule_ProvideRxPermissionsFactory create(ShootModule module) {
    return new ShootModule_ProvideRxPermissionsFactory(module);
  }

  /**
   * Same check as get, for callers holding only the module.
   */
  public static RxPermissions proxyProvideRxPermissions(ShootModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
