/*
 * Resolves ShootContract.View from the view stored in ShootModule. get and the static proxy both
 * reject a null view with the shown message, so a module built with a null view fails on first
 * lookup.
 */
package com.velvovan.waterShow.app.shoot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShootModule_ProvideShootViewFactory implements Factory<ShootContract.View> {
  private final ShootModule module;

  public ShootModule_ProvideShootViewFactory(ShootModule module) {
    this.module = module;
  }

  @Override
  public ShootContract.View get() {
    return Preconditions.checkNotNull(module.provideShootView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShootModule_ProvideShootViewFactory create(ShootModule module) {
    return new ShootModule_ProvideShootViewFactory(module);
  }

  public static ShootContract.View proxyProvideShootView(ShootModule instance) {
    return Preconditions.checkNotNull(instance.provideShootView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
