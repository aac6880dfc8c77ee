/*
 * Dagger module for the ImageAddWater screen, holding the view it is built with and binding the
 * injected ImageAddWaterModel to the model contract so dependents see only the interface.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.ImageAddWaterContract;
import com.velvovan.waterShow.mvp.model.ImageAddWaterModel;

import dagger.Provides;

@dagger.Module
public class ImageAddWaterModule {
    private ImageAddWaterContract.View view;

    /**
     * 构建ImageAddWaterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ImageAddWaterModule(ImageAddWaterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ImageAddWaterContract.View provideImageAddWaterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ImageAddWaterContract.Model provideImageAddWaterModel(ImageAddWaterModel model) {
        return model;
    }
}
