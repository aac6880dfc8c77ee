/*
 * Exposes the view stored in MyWaterModule as MyWaterContract.View, failing fast on null.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.MyWaterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWaterModule_ProvideMyWaterViewFactory
    implements Factory<MyWaterContract.View> {
  private final MyWaterModule module;

  public MyWaterModule_ProvideMyWaterViewFactory(MyWaterModule module) {
    this.module = module;
  }

  @Override
  public MyWaterContract.View get() {
    // provideMyWaterView simply returns the constructor argument of MyWaterModule. A module built
    // with null therefore throws NullPointerException here on the first get().
    return Preconditions.checkNotNull(
        module.provideMyWaterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyWaterModule_ProvideMyWaterViewFactory create(MyWaterModule module) {
    return new MyWaterModule_ProvideMyWaterViewFactory(module);
  }

  public static MyWaterContract.View proxyProvideMyWaterView(MyWaterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyWaterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
