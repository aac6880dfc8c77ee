/*
 * Hands out the MyCardContract.View that MyCardModule provides, needing nothing but the module
 * itself.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.MyCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCardModule_ProvideMyCardViewFactory implements Factory<MyCardContract.View> {
  private final MyCardModule module;

  public MyCardModule_ProvideMyCardViewFactory(MyCardModule module) {
    this.module = module;
  }

  @Override
  public MyCardContract.View get() {
    // If provideMyCardView yields null, checkNotNull throws NullPointerException here. A missing
    // view therefore surfaces at the first injection rather than later, when the view is used.
    return Preconditions.checkNotNull(
        module.provideMyCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCardModule_ProvideMyCardViewFactory create(MyCardModule module) {
    return new MyCardModule_ProvideMyCardViewFactory(module);
  }

  public static MyCardContract.View proxyProvideMyCardView(MyCardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
