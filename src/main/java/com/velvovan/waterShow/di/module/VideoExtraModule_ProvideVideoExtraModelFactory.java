/*
 * Supplies VideoExtraContract.Model by fetching a VideoExtraModel from modelProvider and running
 * it through VideoExtraModule.provideVideoExtraModel, which returns the same object. get() does
 * this per request, and proxyProvideVideoExtraModel applies the module call to a model the caller
 * supplies.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoExtraContract;
import com.velvovan.waterShow.mvp.model.VideoExtraModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoExtraModule_ProvideVideoExtraModelFactory implements Factory<VideoExtraContract.Model> {
  private final VideoExtraModule module;
  private final Provider<VideoExtraModel> modelProvider;

  public VideoExtraModule_ProvideVideoExtraModelFactory(VideoExtraModule module,
      Provider<VideoExtraModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override 
  public VideoExtraContract.Model get() {
    // No value is kept between calls, so each get() asks modelProvider again before calling the
    // module. A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVideoExtraModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoExtraModule_ProvideVideoExtraModelFactory create(VideoExtraModule module,
      Provider<VideoExtraModel> modelProvider) {
    return new VideoExtraModule_ProvideVideoExtraModelFactory(module, modelProvider);
  }

  public static VideoExtraContract.Model proxyProvideVideoExtraModel(VideoExtraModule instance,
      VideoExtraModel model) {
    return Preconditions.checkNotNull(
        instance.provideVideoExtraModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
