/*
 * Provides the ImageOut view and model to Dagger: the view is the object handed to the
 * constructor, and the model is the injected ImageOutModel returned through its contract type.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.ImageOutContract;
import com.velvovan.waterShow.mvp.model.ImageOutModel;

import dagger.Provides;

@dagger.Module
public class ImageOutModule {
    private ImageOutContract.View view;

    /**
     * 构建ImageOutModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ImageOutModule(ImageOutContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ImageOutContract.View provideImageOutView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ImageOutContract.Model provideImageOutModel(ImageOutModel model) {
        return model;
    }
}
