/*
 * Supplies PayRecordContract.Model: get() pulls a PayRecordModel from modelProvider and passes it
 * through PayRecordModule.providePayRecordModel, which returns it as is. create() is equivalent to
 * the constructor. proxyProvidePayRecordModel repeats the same null-checked step for a caller that
 * already holds the module and the model.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.PayRecordContract;
import com.velvovan.waterShow.mvp.model.PayRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayRecordModule_ProvidePayRecordModelFactory
    implements Factory<PayRecordContract.Model> {
  private final PayRecordModule module;

  private final Provider<PayRecordModel> modelProvider;

  public PayRecordModule_ProvidePayRecordModelFactory(
      PayRecordModule module, Provider<PayRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayRecordContract.Model get() {
    // Trace: the provider returns PayRecordModel r, the module returns r, and get() returns r. A
    // null from the provider passes through the module unchanged and is rejected here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePayRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayRecordModule_ProvidePayRecordModelFactory create(
      PayRecordModule module, Provider<PayRecordModel> modelProvider) {
    return new PayRecordModule_ProvidePayRecordModelFactory(module, modelProvider);
  }

  public static PayRecordContract.Model proxyProvidePayRecordModel(
      PayRecordModule instance, PayRecordModel model) {
    return Preconditions.checkNotNull(
        instance.providePayRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
