/*
 * Produces MyImageContract.Model by pulling a MyImageModel from modelProvider and passing it
 * through MyImageModule.provideMyImageModel. The constructor and create() build the same factory.
 * The static proxy does the same null-checked call without a provider.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.MyImageContract;
import com.velvovan.waterShow.mvp.model.MyImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyImageModule_ProvideMyImageModelFactory
    implements Factory<MyImageContract.Model> {
  private final MyImageModule module;

  private final Provider<MyImageModel> modelProvider;

  public MyImageModule_ProvideMyImageModelFactory(
      MyImageModule module, Provider<MyImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyImageContract.Model get() {
    // Trace: modelProvider.get() returns a MyImageModel m, and provideMyImageModel(m) returns m
    // unchanged, so get() yields that same object. If the provider hands back null, the module
    // passes it through and checkNotNull throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMyImageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyImageModule_ProvideMyImageModelFactory create(
      MyImageModule module, Provider<MyImageModel> modelProvider) {
    return new MyImageModule_ProvideMyImageModelFactory(module, modelProvider);
  }

  public static MyImageContract.Model proxyProvideMyImageModel(
      MyImageModule instance, MyImageModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyImageModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
