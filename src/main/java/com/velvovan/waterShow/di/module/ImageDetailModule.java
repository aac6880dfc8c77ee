/*
 * Binds the ImageDetail view and model for a Dagger graph: the view comes from the constructor
 * argument and is returned unchanged, and the ImageDetailModel parameter is passed through as
 * ImageDetailContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.ImageDetailContract;
import com.velvovan.waterShow.mvp.model.ImageDetailModel;

import dagger.Provides;

@dagger.Module
public class ImageDetailModule {
    private ImageDetailContract.View view;

    /**
     * 构建ImageDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ImageDetailModule(ImageDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ImageDetailContract.View provideImageDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ImageDetailContract.Model provideImageDetailModel(ImageDetailModel model) {
        return model;
    }
}
