/*
 * Supplies VideoWorkContract.View through VideoEditWorksModule.provideVideoEditWorksView, which
 * returns the view passed to that module's constructor. proxyProvideVideoEditWorksView does the
 * same for a module supplied as an argument rather than the held one.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoWorkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoEditWorksModule_ProvideVideoEditWorksViewFactory implements Factory<VideoWorkContract.View> {
  private final VideoEditWorksModule module;

  public VideoEditWorksModule_ProvideVideoEditWorksViewFactory(VideoEditWorksModule module) {
    this.module = module;
  }

  @Override 
  public VideoWorkContract.View get() {
    // The module is asked again on each call, with nothing stored here. A null view from
    // construction makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVideoEditWorksView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoEditWorksModule_ProvideVideoEditWorksViewFactory create(
      VideoEditWorksModule module) {
    return new VideoEditWorksModule_ProvideVideoEditWorksViewFactory(module);
  }

  public static VideoWorkContract.View proxyProvideVideoEditWorksView(VideoEditWorksModule instance
      ) {
    return Preconditions.checkNotNull(
        instance.provideVideoEditWorksView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
