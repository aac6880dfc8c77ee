/*
 * Turns a MyCardModel from modelProvider into the MyCardContract.Model binding by routing it
 * through MyCardModule.provideMyCardModel. create() builds the same object as the constructor.
 * proxyProvideMyCardModel runs the identical null-checked call for a caller that already holds
 * both the module and the model.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.MyCardContract;
import com.velvovan.waterShow.mvp.model.MyCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCardModule_ProvideMyCardModelFactory
    implements Factory<MyCardContract.Model> {
  private final MyCardModule module;

  private final Provider<MyCardModel> modelProvider;

  public MyCardModule_ProvideMyCardModelFactory(
      MyCardModule module, Provider<MyCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCardContract.Model get() {
    // The provider is resolved before the module method runs. A null return from the module method
    // throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMyCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCardModule_ProvideMyCardModelFactory create(
      MyCardModule module, Provider<MyCardModel> modelProvider) {
    return new MyCardModule_ProvideMyCardModelFactory(module, modelProvider);
  }

  public static MyCardContract.Model proxyProvideMyCardModel(
      MyCardModule instance, MyCardModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyCardModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
