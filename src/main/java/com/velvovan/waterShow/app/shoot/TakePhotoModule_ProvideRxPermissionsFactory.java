/*
 * Supplies RxPermissions from TakePhotoModule.provideRxPermissions and rejects a null result with
 * a NullPointerException. get and the static proxy run the same call and check; the proxy needs
 * only the module, not a factory instance.
 */
package com.velvovan.waterShow.app.shoot;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakePhotoModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final TakePhotoModule module;

  public TakePhotoModule_ProvideRxPermissionsFactory(TakePhotoModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Calls the module on every get; reuse of one instance comes only from scoping around this
    // factory.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TakePhotoModule_ProvideRxPermissionsFactory create(TakePhotoModule module) {
    return new TakePhotoModule_ProvideRxPermissionsFactory(module);
  }

  /**
   * Same as get, but for callers holding only the module.
   */
  public static RxPermissions proxyProvideRxPermissions(TakePhotoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
