/*
 * Supplies FeedbackContract.Model from a FeedbackModule and a provider of FeedbackModel. get draws
 * a model from the provider, passes it to the module's provideFeedbackModel and throws if that
 * call yields null. create wraps the two inputs. proxyProvideFeedbackModel runs the same checked
 * call on a model given directly.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.FeedbackContract;
import com.velvovan.waterShow.mvp.model.FeedbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvideFeedbackModelFactory implements Factory<FeedbackContract.Model> {
  private final FeedbackModule module;

  private final Provider<FeedbackModel> modelProvider;

  public FeedbackModule_ProvideFeedbackModelFactory(FeedbackModule module,
      Provider<FeedbackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackContract.Model get() {
    // The provider is asked again on every get, and the result of provideFeedbackModel is checked
    // rather than the provider's output itself.
    return Preconditions.checkNotNull(
        module.provideFeedbackModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackModule_ProvideFeedbackModelFactory create(FeedbackModule module,
      Provider<FeedbackModel> modelProvider) {
    return new FeedbackModule_ProvideFeedbackModelFactory(module, modelProvider);
  }

  /**
   * Lets code that already holds a FeedbackModel get the same checked result as get without
   * consulting any provider.
   */
  public static FeedbackContract.Model proxyProvideFeedbackModel(FeedbackModule instance,
      FeedbackModel model) {
    return Preconditions.checkNotNull(
        instance.provideFeedbackModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
