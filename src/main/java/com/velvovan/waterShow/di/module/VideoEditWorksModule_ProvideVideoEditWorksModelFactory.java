/*
 * Supplies VideoWorkContract.Model by pulling a VideoWorkModel from modelProvider and passing it
 * through VideoEditWorksModule.provideVideoEditWorksModel, which returns that same object. get()
 * handles injection requests, and proxyProvideVideoEditWorksModel performs the same module call on
 * a model the caller already has, bypassing the provider.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoWorkContract;
import com.velvovan.waterShow.mvp.model.VideoWorkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoEditWorksModule_ProvideVideoEditWorksModelFactory implements Factory<VideoWorkContract.Model> {
  private final VideoEditWorksModule module;
  private final Provider<VideoWorkModel> modelProvider;

  public VideoEditWorksModule_ProvideVideoEditWorksModelFactory(VideoEditWorksModule module,
      Provider<VideoWorkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override 
  public VideoWorkContract.Model get() {
    // Each call consults modelProvider anew and keeps no result, so repeated get() calls return
    // whatever that provider produces each time. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVideoEditWorksModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoEditWorksModule_ProvideVideoEditWorksModelFactory create(
      VideoEditWorksModule module, Provider<VideoWorkModel> modelProvider) {
    return new VideoEditWorksModule_ProvideVideoEditWorksModelFactory(module, modelProvider);
  }

  public static VideoWorkContract.Model proxyProvideVideoEditWorksModel(VideoEditWorksModule instance,
      VideoWorkModel model) {
    return Preconditions.checkNotNull(
        instance.provideVideoEditWorksModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
