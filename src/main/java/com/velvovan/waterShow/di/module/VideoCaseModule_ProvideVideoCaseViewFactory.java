/*
 * Supplies VideoCaseContract.View by returning the view stored in the held VideoCaseModule through
 * provideVideoCaseView. proxyProvideVideoCaseView does the same for a module given as an argument.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.VideoCaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoCaseModule_ProvideVideoCaseViewFactory implements Factory<VideoCaseContract.View> {
  private final VideoCaseModule module;

  public VideoCaseModule_ProvideVideoCaseViewFactory(VideoCaseModule module) {
    this.module = module;
  }

  @Override 
  public VideoCaseContract.View get() {
    // The module returns the view given to its constructor, so a module built with null makes this
    // throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideVideoCaseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoCaseModule_ProvideVideoCaseViewFactory create(VideoCaseModule module) {
    return new VideoCaseModule_ProvideVideoCaseViewFactory(module);
  }

  public static VideoCaseContract.View proxyProvideVideoCaseView(VideoCaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVideoCaseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
