/*
 * Returns the MyImageContract.View that MyImageModule was built with, through a null-checked call
 * to provideMyImageView.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.MyImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyImageModule_ProvideMyImageViewFactory
    implements Factory<MyImageContract.View> {
  private final MyImageModule module;

  public MyImageModule_ProvideMyImageViewFactory(MyImageModule module) {
    this.module = module;
  }

  @Override
  public MyImageContract.View get() {
    // provideMyImageView returns the field set by the MyImageModule constructor. Constructing the
    // module with a null view therefore ends in NullPointerException at this line, not inside the
    // screen code.
    return Preconditions.checkNotNull(
        module.provideMyImageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyImageModule_ProvideMyImageViewFactory create(MyImageModule module) {
    return new MyImageModule_ProvideMyImageViewFactory(module);
  }

  public static MyImageContract.View proxyProvideMyImageView(MyImageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyImageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
