/*
 * Supplies VideoExtraContract.View by reading the view held in VideoExtraModule through
 * provideVideoExtraView. proxyProvideVideoExtraView does the same for a module passed in as an
 * argument.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoExtraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoExtraModule_ProvideVideoExtraViewFactory implements Factory<VideoExtraContract.View> {
  private final VideoExtraModule module;

  public VideoExtraModule_ProvideVideoExtraViewFactory(VideoExtraModule module) {
    this.module = module;
  }

  @Override 
  public VideoExtraContract.View get() {
    // Every call reaches the module, which returns its constructor argument. If that argument was
    // null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVideoExtraView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoExtraModule_ProvideVideoExtraViewFactory create(VideoExtraModule module) {
    return new VideoExtraModule_ProvideVideoExtraViewFactory(module);
  }

  public static VideoExtraContract.View proxyProvideVideoExtraView(VideoExtraModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVideoExtraView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
