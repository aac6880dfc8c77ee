/*
 * Binds the OutWater screen: the constructor's view is served as OutWaterContract.View, and an
 * injected OutWaterModel is served as OutWaterContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.OutWaterContract;
import com.velvovan.waterShow.mvp.model.OutWaterModel;

import dagger.Provides;

@dagger.Module
public class OutWaterModule {
    /**
     * Holds the constructor argument unchecked. If it is null,
     * OutWaterModule_ProvideOutWaterViewFactory.get() throws NullPointerException.
     */
    private OutWaterContract.View view;

    /**
     * 构建OutWaterModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象对象使用
     *
     * @param view
     */
    public OutWaterModule(OutWaterContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope marks both bindings, so a component of that scope reuses one value for each.
     */
    @ActivityScope
    @Provides
    OutWaterContract.View provideOutWaterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OutWaterContract.Model provideOutWaterModel(OutWaterModel model) {
        return model;
    }
}
