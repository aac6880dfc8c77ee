/*
 * Returns SaveImageContract.View by asking SaveImageModule for its stored view on each get(), with
 * a null check added.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.SaveImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveImageModule_ProvideSaveImageViewFactory implements Factory<SaveImageContract.View> {
  private final SaveImageModule module;

  public SaveImageModule_ProvideSaveImageViewFactory(SaveImageModule module) {
    this.module = module;
  }

  @Override
  public SaveImageContract.View get() {
    return proxyProvideSaveImageView(module);
  }

  public static SaveImageModule_ProvideSaveImageViewFactory create(SaveImageModule module) {
    return new SaveImageModule_ProvideSaveImageViewFactory(module);
  }

  public static SaveImageContract.View proxyProvideSaveImageView(SaveImageModule instance) {
    // This fails with NullPointerException when the module was given a null view, each time the
    // view is requested.
    return Preconditions.checkNotNull(instance.provideSaveImageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
