/*
 * Binds the VideoCup screen's contract types for Dagger, both under @ActivityScope.
 * provideVideoCupView hands back the view passed to the constructor, and provideVideoCupModel
 * returns the injected VideoCupModel as VideoCupContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.VideoCupContract;
import com.velvovan.waterShow.mvp.model.VideoCupModel;

import dagger.Provides;

@dagger.Module
public class VideoCupModule {
    private VideoCupContract.View view;

    public VideoCupModule(VideoCupContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoCupContract.View provideVideoCupView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoCupContract.Model provideVideoCupModel(VideoCupModel model) {
        return model;
    }
}
