/*
 * Exposes the view produced by a FeedbackModule. get and proxyProvideFeedbackView each call
 * provideFeedbackView and convert a null return into a NullPointerException with the fixed
 * message.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModule_ProvideFeedbackViewFactory implements Factory<FeedbackContract.View> {
  private final FeedbackModule module;

  public FeedbackModule_ProvideFeedbackViewFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackContract.View get() {
    // The module is queried on every call, so this factory keeps no copy of the view itself.
    return Preconditions.checkNotNull(
        module.provideFeedbackView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackModule_ProvideFeedbackViewFactory create(FeedbackModule module) {
    return new FeedbackModule_ProvideFeedbackViewFactory(module);
  }

  public static FeedbackContract.View proxyProvideFeedbackView(FeedbackModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFeedbackView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
