/*
 * Binds the detail screen's View to the instance passed at construction and its Model to the
 * concrete model, both under the activity scope of whichever component installs this module.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.WaterDetailContract;
import com.velvovan.waterShow.mvp.model.WaterDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WaterDetailModule {
    private WaterDetailContract.View view;

    /**
     * 构建WaterDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WaterDetailModule(WaterDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WaterDetailContract.View provideWaterDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WaterDetailContract.Model provideWaterDetailModel(WaterDetailModel model) {
        // Receives the model already constructed by Dagger and returns the same object typed as
        // the contract interface.
        return model;
    }
}
