/*
 * Produces QuestionContract.Model by drawing a QuestionModel from a Provider and passing it to
 * QuestionModule.provideQuestionModel. Every get() repeats both steps in that order. The static
 * proxy turns a null result into an immediate exception.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.QuestionContract;
import com.velvovan.waterShow.mvp.model.QuestionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionModule_ProvideQuestionModelFactory implements Factory<QuestionContract.Model> {
  private final QuestionModule module;

  /**
   * This is asked anew on each get(), so this factory never caches a model itself.
   */
  private final Provider<QuestionModel> modelProvider;

  public QuestionModule_ProvideQuestionModelFactory(QuestionModule module,
      Provider<QuestionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuestionContract.Model get() {
    // The argument is resolved first, then the module call runs, and then the null check runs.
    return proxyProvideQuestionModel(module, modelProvider.get());
  }

  public static QuestionModule_ProvideQuestionModelFactory create(QuestionModule module,
      Provider<QuestionModel> modelProvider) {
    return new QuestionModule_ProvideQuestionModelFactory(module, modelProvider);
  }

  public static QuestionContract.Model proxyProvideQuestionModel(QuestionModule instance,
      QuestionModel model) {
    // The proxy is static so that callers holding a module and a ready QuestionModel can reuse the
    // same null-checked path without building a factory.
    return Preconditions.checkNotNull(instance.provideQuestionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
