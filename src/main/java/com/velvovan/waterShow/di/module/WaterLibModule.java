/*
 * Binds the library screen's View to the constructor argument and its Model to the concrete model,
 * both under the activity scope.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.WaterLibContract;
import com.velvovan.waterShow.mvp.model.WaterLibModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WaterLibModule {
    /**
     * Fixed at construction; every provide call returns this same reference.
     */
    private WaterLibContract.View view;

    /**
     * 构建WaterLibModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WaterLibModule(WaterLibContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WaterLibContract.View provideWaterLibView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WaterLibContract.Model provideWaterLibModel(WaterLibModel model) {
        return model;
    }
}
