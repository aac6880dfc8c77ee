/*
 * Holds the feedback view passed at construction and returns it as FeedbackContract.View. It also
 * binds FeedbackModel as FeedbackContract.Model, so Dagger can assemble the presenter. Both
 * bindings are activity scoped, so a component reuses one instance of each.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.FeedbackContract;
import com.velvovan.waterShow.mvp.model.FeedbackModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {
    private FeedbackContract.View view;

    /**
     * 构建FeedbackModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FeedbackModule(FeedbackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedbackContract.View provideFeedbackView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FeedbackContract.Model provideFeedbackModel(FeedbackModel model) {
        return model;
    }
}
