/*
 * Supplies MainContract.Model by taking a MainModel from modelProvider and passing it to
 * MainModule.provideMainModel. get() and the static proxyProvideMainModel apply the same null
 * check. A null result therefore fails with NullPointerException instead of being injected,
 * whichever path is used.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.MainContract;
import com.velvovan.waterShow.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    // modelProvider is asked for a value on every call, and the factory keeps no instance of its
    // own. Reuse across calls depends on how this factory is wrapped.
    return Preconditions.checkNotNull(
        module.provideMainModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideMainModelFactory create(
      MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static MainContract.Model proxyProvideMainModel(MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(
        instance.provideMainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
