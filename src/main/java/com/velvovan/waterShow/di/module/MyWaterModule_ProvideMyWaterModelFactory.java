/*
 * Builds the MyWaterContract.Model binding: get() takes a MyWaterModel from modelProvider and
 * passes it to MyWaterModule.provideMyWaterModel, which returns it as is. proxyProvideMyWaterModel
 * performs the same null-checked step for a caller that already holds both the module and the
 * model.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.MyWaterContract;
import com.velvovan.waterShow.mvp.model.MyWaterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWaterModule_ProvideMyWaterModelFactory
    implements Factory<MyWaterContract.Model> {
  private final MyWaterModule module;

  private final Provider<MyWaterModel> modelProvider;

  public MyWaterModule_ProvideMyWaterModelFactory(
      MyWaterModule module, Provider<MyWaterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyWaterContract.Model get() {
    // Example: if modelProvider.get() gives MyWaterModel w, the module returns w and get() returns
    // w. If the provider gives null, the module returns null and checkNotNull throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMyWaterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyWaterModule_ProvideMyWaterModelFactory create(
      MyWaterModule module, Provider<MyWaterModel> modelProvider) {
    return new MyWaterModule_ProvideMyWaterModelFactory(module, modelProvider);
  }

  public static MyWaterContract.Model proxyProvideMyWaterModel(
      MyWaterModule instance, MyWaterModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyWaterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
