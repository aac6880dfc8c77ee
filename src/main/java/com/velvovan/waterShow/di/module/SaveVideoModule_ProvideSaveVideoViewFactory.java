/*
 * Returns SaveVideoContract.View by asking SaveVideoModule for its stored view and checking it for
 * null on every get().
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.SaveVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveVideoModule_ProvideSaveVideoViewFactory implements Factory<SaveVideoContract.View> {
  private final SaveVideoModule module;

  public SaveVideoModule_ProvideSaveVideoViewFactory(SaveVideoModule module) {
    this.module = module;
  }

  @Override
  public SaveVideoContract.View get() {
    return proxyProvideSaveVideoView(module);
  }

  public static SaveVideoModule_ProvideSaveVideoViewFactory create(SaveVideoModule module) {
    return new SaveVideoModule_ProvideSaveVideoViewFactory(module);
  }

  public static SaveVideoContract.View proxyProvideSaveVideoView(SaveVideoModule instance) {
    // A module holding a null view makes every request fail here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideSaveVideoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
