/*
 * Binds the list screen's View to the constructor argument and its Model to the concrete model,
 * both scoped to the activity component that installs this module.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.WaterListContract;
import com.velvovan.waterShow.mvp.model.WaterListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WaterListModule {
    private WaterListContract.View view;

    /**
     * 构建WaterListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WaterListModule(WaterListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WaterListContract.View provideWaterListView() {
        return this.view;
    }

    /**
     * The concrete model comes in already built and goes back out typed as the contract interface.
     */
    @ActivityScope
    @Provides
    WaterListContract.Model provideWaterListModel(WaterListModel model) {
        return model;
    }
}
