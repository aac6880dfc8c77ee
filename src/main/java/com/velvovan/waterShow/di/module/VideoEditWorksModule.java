/*
 * Binds VideoWorkContract types for Dagger under @ActivityScope. The View is the object given to
 * the constructor, and the Model is the VideoWorkModel Dagger injects, returned as is through the
 * contract interface.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.VideoWorkContract;
import com.velvovan.waterShow.mvp.model.VideoWorkModel;

import dagger.Provides;

@dagger.Module
public class VideoEditWorksModule {
    private VideoWorkContract.View view;

    public VideoEditWorksModule(VideoWorkContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoWorkContract.View provideVideoEditWorksView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoWorkContract.Model provideVideoEditWorksModel(VideoWorkModel model) {
        return model;
    }
}
