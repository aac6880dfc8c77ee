/*
 * Supplies the contract's Model by pulling a concrete model from its provider and passing it
 * through the module's provide method, rejecting a null result. The instance get() is the
 * on-demand path and create() builds a factory from a module and a provider. The static proxy
 * method applies the same null check when the caller already holds both the module and a model
 * instance.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoExtractExplainContract;
import com.velvovan.waterShow.mvp.model.VideoExtractExplainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoExtractExplainModule_ProvideVideoExtractExplainModelFactory implements Factory<VideoExtractExplainContract.Model> {
  private final VideoExtractExplainModule module;

  private final Provider<VideoExtractExplainModel> modelProvider;

  public VideoExtractExplainModule_ProvideVideoExtractExplainModelFactory(VideoExtractExplainModule module,
      Provider<VideoExtractExplainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoExtractExplainContract.Model get() {
    // The factory keeps nothing between calls, so each get() asks modelProvider again; a null from
    // the module throws NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(module.provideVideoExtractExplainModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoExtractExplainModule_ProvideVideoExtractExplainModelFactory create(VideoExtractExplainModule module,
      Provider<VideoExtractExplainModel> modelProvider) {
    return new VideoExtractExplainModule_ProvideVideoExtractExplainModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider entirely: the model passed in goes straight through the module method
   * and the same non-null check.
   */
  public static VideoExtractExplainContract.Model proxyProvideVideoExtractExplainModel(
      VideoExtractExplainModule instance, VideoExtractExplainModel model) {
    return Preconditions.checkNotNull(instance.provideVideoExtractExplainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
