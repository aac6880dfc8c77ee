/*
 * Binds the VideoExtra screen's View and Model for Dagger under @ActivityScope. The View is the
 * instance passed to the constructor, and the Model is the VideoExtraModel Dagger injects,
 * returned unchanged as VideoExtraContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.VideoExtraContract;
import com.velvovan.waterShow.mvp.model.VideoExtraModel;

import dagger.Provides;

@dagger.Module
public class VideoExtraModule {
    private VideoExtraContract.View view;

    public VideoExtraModule(VideoExtraContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoExtraContract.View provideVideoExtraView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoExtraContract.Model provideVideoExtraModel(VideoExtraModel model) {
        return model;
    }
}
