/*
 * Dagger module for the activity-scoped bindings. It supplies the View given to its constructor,
 * and it binds PhotoWaterModel as the Model interface.
 */
package com.velvovan.waterShow.app.shoot;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PhotoWaterModule {
    private PhotoWaterContract.View view;

    /**
     * 构建PhotoWaterModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public PhotoWaterModule(PhotoWaterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PhotoWaterContract.View providePhotoWaterView() {
        // Returns whatever the constructor received; a null view fails only when the binding is
        // first requested.
        return this.view;
    }

    @ActivityScope
    @Provides
    PhotoWaterContract.Model providePhotoWaterModel(PhotoWaterModel model) {
        return model;
    }
}
