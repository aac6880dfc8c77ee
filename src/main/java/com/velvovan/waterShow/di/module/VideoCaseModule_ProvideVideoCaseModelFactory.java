/*
 * Supplies VideoCaseContract.Model by fetching a VideoCaseModel from modelProvider and passing it
 * through VideoCaseModule.provideVideoCaseModel, which returns it unchanged. get() does this per
 * request, while proxyProvideVideoCaseModel skips the provider and uses a model the caller
 * supplies.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoCaseContract;
import com.velvovan.waterShow.mvp.model.VideoCaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoCaseModule_ProvideVideoCaseModelFactory implements Factory<VideoCaseContract.Model> {
  private final VideoCaseModule module;
  private final Provider<VideoCaseModel> modelProvider;

  public VideoCaseModule_ProvideVideoCaseModelFactory(VideoCaseModule module,
      Provider<VideoCaseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override 
  public VideoCaseContract.Model get() {
    // Each call pulls from modelProvider before the module call and stores nothing, so whether the
    // same model comes back depends on that provider. A null throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideVideoCaseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoCaseModule_ProvideVideoCaseModelFactory create(VideoCaseModule module,
      Provider<VideoCaseModel> modelProvider) {
    return new VideoCaseModule_ProvideVideoCaseModelFactory(module, modelProvider);
  }

  public static VideoCaseContract.Model proxyProvideVideoCaseModel(VideoCaseModule instance,
      VideoCaseModel model) {
    return Preconditions.checkNotNull(
        instance.provideVideoCaseModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
