/*
 * Returns VideoAddBgmContract.View by asking VideoAddBgmModule for its stored view on each get(),
 * with a null check added.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoAddBgmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoAddBgmModule_ProvideVideoAddBgmViewFactory implements Factory<VideoAddBgmContract.View> {
  private final VideoAddBgmModule module;

  public VideoAddBgmModule_ProvideVideoAddBgmViewFactory(VideoAddBgmModule module) {
    this.module = module;
  }

  @Override
  public VideoAddBgmContract.View get() {
    return proxyProvideVideoAddBgmView(module);
  }

  public static VideoAddBgmModule_ProvideVideoAddBgmViewFactory create(VideoAddBgmModule module) {
    return new VideoAddBgmModule_ProvideVideoAddBgmViewFactory(module);
  }

  public static VideoAddBgmContract.View proxyProvideVideoAddBgmView(VideoAddBgmModule instance) {
    // If the module holds a null view, every request fails here with NullPointerException, at the
    // point of injection rather than at first use.
    return Preconditions.checkNotNull(instance.provideVideoAddBgmView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
