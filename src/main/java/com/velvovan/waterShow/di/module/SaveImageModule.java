/*
 * Binds the save-image screen's contract pair. The View is the instance given to the constructor.
 * The Model is any SaveImageModel the graph can construct, widened to SaveImageContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.SaveImageContract;
import com.velvovan.waterShow.mvp.model.SaveImageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SaveImageModule {
    /**
     * This is never reassigned after construction. A null here makes
     * SaveImageModule_ProvideSaveImageViewFactory throw on request.
     */
    private SaveImageContract.View view;

    /**
     * 构建SaveImageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SaveImageModule(SaveImageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SaveImageContract.View provideSaveImageView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    SaveImageContract.Model provideSaveImageModel(SaveImageModel model){
        // The injected SaveImageModel is returned as is; no wrapping happens here.
        return model;
    }
}
