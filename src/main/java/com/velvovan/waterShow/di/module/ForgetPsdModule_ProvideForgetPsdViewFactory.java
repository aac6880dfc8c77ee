/*
 * Hands out the view stored in a ForgetPsdModule. get and proxyProvideForgetPsdView both call
 * provideForgetPsdView and fail on null. create only wraps the module.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.ForgetPsdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPsdModule_ProvideForgetPsdViewFactory implements Factory<ForgetPsdContract.View> {
  private final ForgetPsdModule module;

  public ForgetPsdModule_ProvideForgetPsdViewFactory(ForgetPsdModule module) {
    this.module = module;
  }

  @Override
  public ForgetPsdContract.View get() {
    // The module returns its constructor argument, so building it with a null view makes this
    // throw on the first get.
    return Preconditions.checkNotNull(
        module.provideForgetPsdView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPsdModule_ProvideForgetPsdViewFactory create(ForgetPsdModule module) {
    return new ForgetPsdModule_ProvideForgetPsdViewFactory(module);
  }

  public static ForgetPsdContract.View proxyProvideForgetPsdView(ForgetPsdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideForgetPsdView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
