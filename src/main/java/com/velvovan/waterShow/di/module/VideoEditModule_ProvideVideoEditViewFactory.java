/*
 * Supplies VideoEditContract.View by asking the held VideoEditModule for the view it was built
 * with, through provideVideoEditView. proxyProvideVideoEditView does the same for a module given
 * as an argument.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoEditModule_ProvideVideoEditViewFactory implements Factory<VideoEditContract.View> {
  private final VideoEditModule module;

  public VideoEditModule_ProvideVideoEditViewFactory(VideoEditModule module) {
    this.module = module;
  }

  @Override 
  public VideoEditContract.View get() {
    // The module is called again on every request. A view that was null at module construction
    // surfaces here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideVideoEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoEditModule_ProvideVideoEditViewFactory create(VideoEditModule module) {
    return new VideoEditModule_ProvideVideoEditViewFactory(module);
  }

  public static VideoEditContract.View proxyProvideVideoEditView(VideoEditModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVideoEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
