/*
 * Returns QuestionContract.View by asking QuestionModule for the view it was built with, checking
 * the result for null on every get().
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.QuestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionModule_ProvideQuestionViewFactory implements Factory<QuestionContract.View> {
  private final QuestionModule module;

  public QuestionModule_ProvideQuestionViewFactory(QuestionModule module) {
    this.module = module;
  }

  @Override
  public QuestionContract.View get() {
    return proxyProvideQuestionView(module);
  }

  public static QuestionModule_ProvideQuestionViewFactory create(QuestionModule module) {
    return new QuestionModule_ProvideQuestionViewFactory(module);
  }

  public static QuestionContract.View proxyProvideQuestionView(QuestionModule instance) {
    // A module built with a null view makes this throw NullPointerException with the stated
    // message.
    return Preconditions.checkNotNull(instance.provideQuestionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
