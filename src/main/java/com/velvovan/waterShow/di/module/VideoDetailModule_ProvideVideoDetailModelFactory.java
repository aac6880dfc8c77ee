/*
 * Supplies VideoDetailContract.Model by obtaining a VideoDetailModel from modelProvider and
 * passing it through VideoDetailModule.provideVideoDetailModel, which returns the same object.
 * get() does this for each injection request, and proxyProvideVideoDetailModel performs the module
 * call on a model the caller already holds, without the provider.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoDetailContract;
import com.velvovan.waterShow.mvp.model.VideoDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDetailModule_ProvideVideoDetailModelFactory implements Factory<VideoDetailContract.Model> {
  private final VideoDetailModule module;
  private final Provider<VideoDetailModel> modelProvider;

  public VideoDetailModule_ProvideVideoDetailModelFactory(VideoDetailModule module,
      Provider<VideoDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override 
  public VideoDetailContract.Model get() {
    // The provider is consulted first and nothing is remembered between calls, so repeated get()
    // calls return whatever modelProvider yields each time. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVideoDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoDetailModule_ProvideVideoDetailModelFactory create(VideoDetailModule module,
      Provider<VideoDetailModel> modelProvider) {
    return new VideoDetailModule_ProvideVideoDetailModelFactory(module, modelProvider);
  }

  public static VideoDetailContract.Model proxyProvideVideoDetailModel(VideoDetailModule instance,
      VideoDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideVideoDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
