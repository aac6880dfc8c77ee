/*
 * Binds the contract pair for adding a watermark to a video. The View is the instance given to the
 * constructor. The Model is any VideoAddWaterModel the graph can build, widened to
 * VideoAddWaterContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.VideoAddWaterContract;
import com.velvovan.waterShow.mvp.model.VideoAddWaterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoAddWaterModule {
    /**
     * This is never reassigned after construction, so every request for the view gets this same
     * object.
     */
    private VideoAddWaterContract.View view;

    /**
     * 构建VideoAddWaterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VideoAddWaterModule(VideoAddWaterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoAddWaterContract.View provideWaterView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    VideoAddWaterContract.Model provideWaterModel(VideoAddWaterModel model) {
        // The provider method names here drop the "VideoAdd" prefix. Code that refers to these
        // methods must use provideWaterView and provideWaterModel.
        return model;
    }
}
