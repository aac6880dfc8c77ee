/*
 * Binds the edit screen's View to the constructor argument and its Model to the concrete model,
 * both scoped to the activity component that installs this module.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.WaterEditContract;
import com.velvovan.waterShow.mvp.model.WaterEditModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WaterEditModule {
    private WaterEditContract.View view;

    /**
     * 构建WaterEditModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WaterEditModule(WaterEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WaterEditContract.View provideWaterEditView() {
        // Returns the stored reference as is; no copy or null check happens at this point.
        return this.view;
    }

    @ActivityScope
    @Provides
    WaterEditContract.Model provideWaterEditModel(WaterEditModel model) {
        return model;
    }
}
