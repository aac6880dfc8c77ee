/*
 * Binds the MyWater screen: the constructor's view becomes MyWaterContract.View, and an injected
 * MyWaterModel is exposed unchanged as MyWaterContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.MyWaterContract;
import com.velvovan.waterShow.mvp.model.MyWaterModel;

import dagger.Provides;

@dagger.Module
public class MyWaterModule {
    /**
     * Assigned only in the constructor and never checked. A null is stored and later rejected by
     * the view factory's get().
     */
    private MyWaterContract.View view;

    /**
     * 构建MyWaterModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象对象使用
     *
     * @param view
     */
    public MyWaterModule(MyWaterContract.View view) {
        this.view = view;
    }

    /**
     * Both provides methods carry ActivityScope, so one value per binding is reused within such a
     * component.
     */
    @ActivityScope
    @Provides
    MyWaterContract.View provideMyWaterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyWaterContract.Model provideMyWaterModel(MyWaterModel model) {
        return model;
    }
}
