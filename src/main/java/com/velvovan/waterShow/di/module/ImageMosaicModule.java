/*
 * Dagger module for ImageMosaic: it keeps the view given at construction and returns it on
 * request, and it exposes the graph-supplied ImageMosaicModel as ImageMosaicContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.ImageMosaicContract;
import com.velvovan.waterShow.mvp.model.ImageMosaicModel;

import dagger.Provides;

@dagger.Module
public class ImageMosaicModule {
    /**
     * Assigned only in the constructor, so every view lookup through this module yields the same
     * reference.
     */
    private ImageMosaicContract.View view;

    /**
     * 构建ImageMosaicModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ImageMosaicModule(ImageMosaicContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ImageMosaicContract.View provideImageMosaicView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ImageMosaicContract.Model provideImageMosaicModel(ImageMosaicModel model) {
        return model;
    }
}
