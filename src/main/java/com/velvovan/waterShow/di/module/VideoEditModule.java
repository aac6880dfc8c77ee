/*
 * Binds the VideoEdit screen for Dagger under @ActivityScope. provideVideoEditView returns the
 * view passed to the constructor, and provideVideoEditModel returns the injected VideoEditModel
 * unchanged as VideoEditContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.VideoEditContract;
import com.velvovan.waterShow.mvp.model.VideoEditModel;

import dagger.Provides;

@dagger.Module
public class VideoEditModule {
    private VideoEditContract.View view;

    public VideoEditModule(VideoEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoEditContract.View provideVideoEditView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoEditContract.Model provideVideoEditModel(VideoEditModel model) {
        return model;
    }
}
