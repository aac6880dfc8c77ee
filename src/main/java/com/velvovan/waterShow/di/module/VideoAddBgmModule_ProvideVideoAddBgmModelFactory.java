/*
 * Produces VideoAddBgmContract.Model by fetching a VideoAddBgmModel from a Provider and handing it
 * to VideoAddBgmModule.provideVideoAddBgmModel. Each get() calls the provider and then the module.
 * The static proxy refuses a null return.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoAddBgmContract;
import com.velvovan.waterShow.mvp.model.VideoAddBgmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoAddBgmModule_ProvideVideoAddBgmModelFactory implements Factory<VideoAddBgmContract.Model> {
  private final VideoAddBgmModule module;

  /**
   * This is consulted anew on each get(). Any reuse of one VideoAddBgmModel comes from the
   * provider given at construction, not from this class.
   */
  private final Provider<VideoAddBgmModel> modelProvider;

  public VideoAddBgmModule_ProvideVideoAddBgmModelFactory(VideoAddBgmModule module,
      Provider<VideoAddBgmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoAddBgmContract.Model get() {
    // The provider runs first, so the module method only ever receives an already-built model.
    return proxyProvideVideoAddBgmModel(module, modelProvider.get());
  }

  public static VideoAddBgmModule_ProvideVideoAddBgmModelFactory create(VideoAddBgmModule module,
      Provider<VideoAddBgmModel> modelProvider) {
    return new VideoAddBgmModule_ProvideVideoAddBgmModelFactory(module, modelProvider);
  }

  public static VideoAddBgmContract.Model proxyProvideVideoAddBgmModel(VideoAddBgmModule instance,
      VideoAddBgmModel model) {
    // A null result raises NullPointerException with this message instead of handing null to the
    // code that asked for the Model.
    return Preconditions.checkNotNull(instance.provideVideoAddBgmModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
