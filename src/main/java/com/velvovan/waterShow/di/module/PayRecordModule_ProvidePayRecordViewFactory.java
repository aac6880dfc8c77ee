/*
 * Exposes the view held by PayRecordModule as PayRecordContract.View, failing on null.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.PayRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayRecordModule_ProvidePayRecordViewFactory
    implements Factory<PayRecordContract.View> {
  private final PayRecordModule module;

  public PayRecordModule_ProvidePayRecordViewFactory(PayRecordModule module) {
    this.module = module;
  }

  @Override
  public PayRecordContract.View get() {
    // providePayRecordView returns the PayRecordModule constructor argument. If that argument was
    // null, this line throws NullPointerException with the message below instead of returning.
    return Preconditions.checkNotNull(
        module.providePayRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayRecordModule_ProvidePayRecordViewFactory create(PayRecordModule module) {
    return new PayRecordModule_ProvidePayRecordViewFactory(module);
  }

  public static PayRecordContract.View proxyProvidePayRecordView(PayRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.providePayRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
