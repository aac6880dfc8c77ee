/*
 * Binds the MyImage screen for Dagger: the constructor's view is returned as MyImageContract.View,
 * and an injected MyImageModel is exposed as MyImageContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.MyImageContract;
import com.velvovan.waterShow.mvp.model.MyImageModel;

import dagger.Provides;

@dagger.Module
public class MyImageModule {
    /**
     * Kept exactly as passed, including null. A null here makes the view factory's get() throw
     * NullPointerException.
     */
    private MyImageContract.View view;

    /**
     * 构建MyImageModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象对象使用
     *
     * @param view
     */
    public MyImageModule(MyImageContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope on both bindings lets a component of that scope reuse one value per binding.
     */
    @ActivityScope
    @Provides
    MyImageContract.View provideMyImageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyImageContract.Model provideMyImageModel(MyImageModel model) {
        return model;
    }
}
