/*
 * Supplies the VideoAddWaterContract.Model binding by passing a VideoAddWaterModel from
 * modelProvider through the module's provideWaterModel. get() does this on demand, while
 * proxyProvideWaterModel runs the same module call on a model the caller already holds.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoAddWaterContract;
import com.velvovan.waterShow.mvp.model.VideoAddWaterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoAddWaterModule_ProvideWaterModelFactory implements Factory<VideoAddWaterContract.Model> {
  private final VideoAddWaterModule module;
  private final Provider<VideoAddWaterModel> modelProvider;

  public VideoAddWaterModule_ProvideWaterModelFactory(
      VideoAddWaterModule module, Provider<VideoAddWaterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override 
  public VideoAddWaterContract.Model get() {
    // No result is kept here. Each call pulls a value from modelProvider first, then hands it to
    // the module, and a null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWaterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoAddWaterModule_ProvideWaterModelFactory create(VideoAddWaterModule module, Provider<VideoAddWaterModel> modelProvider) {
    return new VideoAddWaterModule_ProvideWaterModelFactory(module, modelProvider);
  }

  public static VideoAddWaterContract.Model proxyProvideWaterModel(VideoAddWaterModule instance, VideoAddWaterModel model) {
    return Preconditions.checkNotNull(
        instance.provideWaterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
