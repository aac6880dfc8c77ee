/*
 * Supplies the contract's View by returning the instance held in the module, throwing
 * NullPointerException if it is null. Only the module reference is kept, so each get() reads the
 * module's view again. The static proxy runs the same check against a module the caller already
 * holds.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoExtractExplainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoExtractExplainModule_ProvideVideoExtractExplainViewFactory implements Factory<VideoExtractExplainContract.View> {
  private final VideoExtractExplainModule module;

  public VideoExtractExplainModule_ProvideVideoExtractExplainViewFactory(VideoExtractExplainModule module) {
    this.module = module;
  }

  @Override
  public VideoExtractExplainContract.View get() {
    // A module constructed with a null view fails here rather than when it was built.
    return Preconditions.checkNotNull(module.provideVideoExtractExplainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoExtractExplainModule_ProvideVideoExtractExplainViewFactory create(
      VideoExtractExplainModule module) {
    return new VideoExtractExplainModule_ProvideVideoExtractExplainViewFactory(module);
  }

  public static VideoExtractExplainContract.View proxyProvideVideoExtractExplainView(
      VideoExtractExplainModule instance) {
    return Preconditions.checkNotNull(instance.provideVideoExtractExplainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
