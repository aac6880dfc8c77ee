/*
 * Supplies VideoDetailContract.View by returning the view stored in the held VideoDetailModule
 * through provideVideoDetailView. proxyProvideVideoDetailView does the same for a module handed in
 * directly.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDetailModule_ProvideVideoDetailViewFactory implements Factory<VideoDetailContract.View> {
  private final VideoDetailModule module;

  public VideoDetailModule_ProvideVideoDetailViewFactory(VideoDetailModule module) {
    this.module = module;
  }

  @Override 
  public VideoDetailContract.View get() {
    // Each call goes back to the module, which returns its constructor argument. If the module was
    // built with a null view, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVideoDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoDetailModule_ProvideVideoDetailViewFactory create(VideoDetailModule module) {
    return new VideoDetailModule_ProvideVideoDetailViewFactory(module);
  }

  public static VideoDetailContract.View proxyProvideVideoDetailView(VideoDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVideoDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
