/*
 * Supplies the View binding by returning the view stored in the module, and refuses null.
 */
package com.velvovan.waterShow.app.shoot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoWaterModule_ProvidePhotoWaterViewFactory implements Factory<PhotoWaterContract.View> {
  private final PhotoWaterModule module;

  public PhotoWaterModule_ProvidePhotoWaterViewFactory(PhotoWaterModule module) {
    this.module = module;
  }

  @Override
  public PhotoWaterContract.View get() {
    // The module keeps whatever its constructor received. If that was null, this throws a
    // NullPointerException the first time the view is requested.
    return Preconditions.checkNotNull(
        module.providePhotoWaterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhotoWaterModule_ProvidePhotoWaterViewFactory create(PhotoWaterModule module) {
    return new PhotoWaterModule_ProvidePhotoWaterViewFactory(module);
  }

  /**
   * Static variant that takes the module directly and applies the same null check.
   */
  public static PhotoWaterContract.View proxyProvidePhotoWaterView(PhotoWaterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePhotoWaterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
