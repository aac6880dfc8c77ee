/*
 * Dagger module that binds the HAddWater screen's view, held from construction, and HAddWaterModel
 * exposed as HAddWaterContract.Model; both bindings are marked ActivityScope.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.HAddWaterContract;
import com.velvovan.waterShow.mvp.model.HAddWaterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HAddWaterModule {
    private HAddWaterContract.View view;

    /**
     * 构建HAddWaterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HAddWaterModule(HAddWaterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HAddWaterContract.View provideHAddWaterView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    HAddWaterContract.Model provideHAddWaterModel(HAddWaterModel model) {
        return model;
    }
}
