/*
 * Dagger module that binds the HMine screen's view, kept from construction, and HMineModel exposed
 * as HMineContract.Model, both marked ActivityScope.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.HMineContract;
import com.velvovan.waterShow.mvp.model.HMineModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HMineModule {
    private HMineContract.View view;

    /**
     * 构建HMineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HMineModule(HMineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HMineContract.View provideHMineView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    HMineContract.Model provideHMineModel(HMineModel model) {
        return model;
    }
}
