/*
 * Returns the PayMonthContract.View stored in PayMonthModule, throwing on null.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.PayMonthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayMonthModule_ProvidePayMonthViewFactory
    implements Factory<PayMonthContract.View> {
  private final PayMonthModule module;

  public PayMonthModule_ProvidePayMonthViewFactory(PayMonthModule module) {
    this.module = module;
  }

  @Override
  public PayMonthContract.View get() {
    // providePayMonthView returns exactly what the PayMonthModule constructor received. A module
    // built with a null view fails here with NullPointerException on each get().
    return Preconditions.checkNotNull(
        module.providePayMonthView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayMonthModule_ProvidePayMonthViewFactory create(PayMonthModule module) {
    return new PayMonthModule_ProvidePayMonthViewFactory(module);
  }

  public static PayMonthContract.View proxyProvidePayMonthView(PayMonthModule instance) {
    return Preconditions.checkNotNull(
        instance.providePayMonthView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
