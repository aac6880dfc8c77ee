/*
 * Binds the save-video screen's contract pair. The View is the instance passed to the constructor.
 * The Model is any SaveVideoModel the graph can build, handed out as SaveVideoContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.SaveVideoContract;
import com.velvovan.waterShow.mvp.model.SaveVideoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SaveVideoModule {

    /**
     * This is kept for the module's lifetime. SaveVideoModule_ProvideSaveVideoViewFactory throws
     * if it is null when the view is requested.
     */
    private SaveVideoContract.View view;

    /**
     * 构建SaveVideoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SaveVideoModule(SaveVideoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SaveVideoContract.View provideSaveVideoView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SaveVideoContract.Model provideSaveVideoModel(SaveVideoModel model) {
        // The injected model is returned without change, only under its contract type.
        return model;
    }
}
