/*
 * Binds the contract pair for adding background music to a video. The View is the instance handed
 * to the constructor. The Model is any VideoAddBgmModel the graph can construct, exposed as
 * VideoAddBgmContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.VideoAddBgmContract;
import com.velvovan.waterShow.mvp.model.VideoAddBgmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoAddBgmModule {

    /**
     * This is held for the module's lifetime. A null value makes
     * VideoAddBgmModule_ProvideVideoAddBgmViewFactory throw when the view is requested.
     */
    private VideoAddBgmContract.View view;

    /**
     * 构建VideoAddBgmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VideoAddBgmModule(VideoAddBgmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoAddBgmContract.View provideVideoAddBgmView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    VideoAddBgmContract.Model provideVideoAddBgmModel(VideoAddBgmModel model){
        // The injected model passes through unchanged under its contract interface.
        return model;
    }
}
