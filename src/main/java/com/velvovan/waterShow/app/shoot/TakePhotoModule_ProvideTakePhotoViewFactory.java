/*
 * Supplies the shooting screen's view to Dagger by calling `TakePhotoModule.provideTakePhotoView`
 * on each `get()`. A null result throws through `Preconditions.checkNotNull` rather than reaching
 * the presenter.
 */
package com.velvovan.waterShow.app.shoot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakePhotoModule_ProvideTakePhotoViewFactory implements Factory<TakePhotoContract.View> {
  private final TakePhotoModule module;

  public TakePhotoModule_ProvideTakePhotoViewFactory(TakePhotoModule module) {
    this.module = module;
  }

  @Override
  public TakePhotoContract.View get() {
    return Preconditions.checkNotNull(module.provideTakePhotoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TakePhotoModule_ProvideTakePhotoViewFactory create(TakePhotoModule module) {
    return new TakePhotoModule_ProvideTakePhotoViewFactory(module);
  }

  /**
   * Static form of `get()` for callers that hold the module but no factory instance.
   */
  public static TakePhotoContract.View proxyProvideTakePhotoView(TakePhotoModule instance) {
    return Preconditions.checkNotNull(instance.provideTakePhotoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
