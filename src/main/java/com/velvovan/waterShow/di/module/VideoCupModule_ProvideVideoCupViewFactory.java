/*
 * Supplies VideoCupContract.View by reading the view held in VideoCupModule through
 * provideVideoCupView. proxyProvideVideoCupView does the same for a module passed as an argument.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoCupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoCupModule_ProvideVideoCupViewFactory implements Factory<VideoCupContract.View> {
  private final VideoCupModule module;

  public VideoCupModule_ProvideVideoCupViewFactory(VideoCupModule module) {
    this.module = module;
  }

  @Override 
  public VideoCupContract.View get() {
    // The result is the view the module was constructed with, fetched anew on each call. If that
    // view is null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVideoCupView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoCupModule_ProvideVideoCupViewFactory create(VideoCupModule module) {
    return new VideoCupModule_ProvideVideoCupViewFactory(module);
  }

  public static VideoCupContract.View proxyProvideVideoCupView(VideoCupModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVideoCupView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
