/*
 * Supplies VideoCupContract.Model by taking a VideoCupModel from modelProvider and running it
 * through VideoCupModule.provideVideoCupModel, which passes it back unchanged. get() serves
 * injection requests, and proxyProvideVideoCupModel applies the same module call to a model the
 * caller already has.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoCupContract;
import com.velvovan.waterShow.mvp.model.VideoCupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoCupModule_ProvideVideoCupModelFactory implements Factory<VideoCupContract.Model> {
  private final VideoCupModule module;
  private final Provider<VideoCupModel> modelProvider;

  public VideoCupModule_ProvideVideoCupModelFactory(VideoCupModule module,
      Provider<VideoCupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override 
  public VideoCupContract.Model get() {
    // No value is stored here, so each call consults modelProvider again. A null from the module
    // makes checkNotNull throw NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideVideoCupModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoCupModule_ProvideVideoCupModelFactory create(VideoCupModule module,
      Provider<VideoCupModel> modelProvider) {
    return new VideoCupModule_ProvideVideoCupModelFactory(module, modelProvider);
  }

  public static VideoCupContract.Model proxyProvideVideoCupModel(VideoCupModule instance,
      VideoCupModel model) {
    return Preconditions.checkNotNull(
        instance.provideVideoCupModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
