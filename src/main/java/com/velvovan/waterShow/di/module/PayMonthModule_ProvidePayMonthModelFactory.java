/*
 * Produces the PayMonthContract.Model binding by passing a MyWater-style provider value: a
 * PayMonthModel from modelProvider goes through PayMonthModule.providePayMonthModel, which returns
 * it unchanged. The constructor and create() build the same factory. proxyProvidePayMonthModel
 * does the null-checked call directly from a module and a model.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.PayMonthContract;
import com.velvovan.waterShow.mvp.model.PayMonthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayMonthModule_ProvidePayMonthModelFactory
    implements Factory<PayMonthContract.Model> {
  private final PayMonthModule module;

  private final Provider<PayMonthModel> modelProvider;

  public PayMonthModule_ProvidePayMonthModelFactory(
      PayMonthModule module, Provider<PayMonthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayMonthContract.Model get() {
    // Example: the provider yields PayMonthModel p, providePayMonthModel(p) returns p, and get()
    // returns p. If the provider yields null, checkNotNull throws NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        module.providePayMonthModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayMonthModule_ProvidePayMonthModelFactory create(
      PayMonthModule module, Provider<PayMonthModel> modelProvider) {
    return new PayMonthModule_ProvidePayMonthModelFactory(module, modelProvider);
  }

  public static PayMonthContract.Model proxyProvidePayMonthModel(
      PayMonthModule instance, PayMonthModel model) {
    return Preconditions.checkNotNull(
        instance.providePayMonthModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
