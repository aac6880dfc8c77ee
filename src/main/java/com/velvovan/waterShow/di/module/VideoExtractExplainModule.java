/*
 * Stores the view given at construction and offers it, together with the concrete model, as the
 * contract's View and Model bindings for an activity-scoped Dagger component that installs this
 * module.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.VideoExtractExplainContract;
import com.velvovan.waterShow.mvp.model.VideoExtractExplainModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoExtractExplainModule {
    /**
     * Assigned once by the constructor and never checked there, so a null view only fails later,
     * when the view factory's null check throws.
     */
    private VideoExtractExplainContract.View view;

    /**
     * 构建VideoExtractExplainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VideoExtractExplainModule(VideoExtractExplainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoExtractExplainContract.View provideVideoExtractExplainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoExtractExplainContract.Model provideVideoExtractExplainModel(VideoExtractExplainModel model) {
        // The concrete model is built by Dagger before this runs and is handed back unchanged, so
        // only its declared type widens to the contract interface.
        return model;
    }
}
