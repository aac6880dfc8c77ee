/*
 * Binds the question screen's contract pair. The View is the object handed to the constructor. The
 * Model is any QuestionModel the graph can build, exposed as QuestionContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.QuestionContract;
import com.velvovan.waterShow.mvp.model.QuestionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class QuestionModule {

    /**
     * This is held for the module's lifetime. If it is null,
     * QuestionModule_ProvideQuestionViewFactory throws when the view is requested.
     */
    private QuestionContract.View view;

    /**
     * 构建QuestionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QuestionModule(QuestionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QuestionContract.View provideQuestionView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    QuestionContract.Model provideQuestionModel(QuestionModel model) {
        // The same object is returned unchanged, only widened to the contract interface.
        return model;
    }
}
