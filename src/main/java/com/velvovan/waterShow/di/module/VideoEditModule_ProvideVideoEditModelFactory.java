/*
 * Supplies VideoEditContract.Model by fetching a VideoEditModel from modelProvider and sending it
 * through VideoEditModule.provideVideoEditModel, which hands the same object back. get() serves
 * injection, while proxyProvideVideoEditModel runs the module call on a model the caller provides.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoEditContract;
import com.velvovan.waterShow.mvp.model.VideoEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoEditModule_ProvideVideoEditModelFactory implements Factory<VideoEditContract.Model> {
  private final VideoEditModule module;
  private final Provider<VideoEditModel> modelProvider;

  public VideoEditModule_ProvideVideoEditModelFactory(VideoEditModule module,
      Provider<VideoEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override 
  public VideoEditContract.Model get() {
    // Nothing is cached here, so each call asks modelProvider again before calling the module. A
    // null return makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVideoEditModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoEditModule_ProvideVideoEditModelFactory create(VideoEditModule module,
      Provider<VideoEditModel> modelProvider) {
    return new VideoEditModule_ProvideVideoEditModelFactory(module, modelProvider);
  }

  public static VideoEditContract.Model proxyProvideVideoEditModel(VideoEditModule instance,
      VideoEditModel model) {
    return Preconditions.checkNotNull(
        instance.provideVideoEditModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
