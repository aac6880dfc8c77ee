/*
 * Binds the VideoDetail screen's View and Model for Dagger under @ActivityScope. The View is the
 * instance given to the constructor, and the Model is the VideoDetailModel Dagger injects,
 * returned unchanged as VideoDetailContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.VideoDetailContract;
import com.velvovan.waterShow.mvp.model.VideoDetailModel;

import dagger.Provides;

@dagger.Module
public class VideoDetailModule {
    private VideoDetailContract.View view;

    public VideoDetailModule(VideoDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoDetailContract.View provideVideoDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoDetailContract.Model provideVideoDetailModel(VideoDetailModel model) {
        return model;
    }
}
