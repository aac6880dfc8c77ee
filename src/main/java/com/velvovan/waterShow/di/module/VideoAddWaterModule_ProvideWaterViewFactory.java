/*
 * Supplies the VideoAddWaterContract.View binding by asking the held module for provideWaterView
 * on each get(). proxyProvideWaterView does the same for a module passed in directly.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoAddWaterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoAddWaterModule_ProvideWaterViewFactory implements Factory<VideoAddWaterContract.View> {
  private final VideoAddWaterModule module;

  public VideoAddWaterModule_ProvideWaterViewFactory(VideoAddWaterModule module) {
    this.module = module;
  }

  @Override 
  public VideoAddWaterContract.View get() {
    // Nothing is cached here, so repeated calls reach the module each time. A null view makes
    // checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWaterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoAddWaterModule_ProvideWaterViewFactory create(VideoAddWaterModule module) {
    return new VideoAddWaterModule_ProvideWaterViewFactory(module);
  }

  public static VideoAddWaterContract.View proxyProvideWaterView(VideoAddWaterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWaterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
