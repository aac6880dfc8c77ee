/*
 * Binds the VideoCase screen for Dagger under @ActivityScope. The View is the object handed to the
 * constructor, and the Model is the VideoCaseModel that Dagger passes in, returned unchanged
 * through its contract interface.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.VideoCaseContract;
import com.velvovan.waterShow.mvp.model.VideoCaseModel;

import dagger.Provides;

@dagger.Module
public class VideoCaseModule {
    private VideoCaseContract.View view;

    public VideoCaseModule(VideoCaseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoCaseContract.View provideVideoCaseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoCaseContract.Model provideVideoCaseModel(VideoCaseModel model) {
        return model;
    }
}
