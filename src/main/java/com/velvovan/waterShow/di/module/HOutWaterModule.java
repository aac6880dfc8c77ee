/*
 * Supplies the HOutWater screen's view and model to a Dagger graph: the view is the object passed
 * to the constructor, and the model is the HOutWaterModel the graph hands in, returned as its
 * contract interface.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.HOutWaterContract;
import com.velvovan.waterShow.mvp.model.HOutWaterModel;

import dagger.Provides;

@dagger.Module
public class HOutWaterModule {
    /**
     * Not checked on construction; a null here only fails when the view factory asks for it.
     */
    private HOutWaterContract.View view;

    /**
     * 构建HOutWaterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HOutWaterModule(HOutWaterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HOutWaterContract.View provideHOutWaterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HOutWaterContract.Model provideHOutWaterModel(HOutWaterModel model) {
        return model;
    }
}
