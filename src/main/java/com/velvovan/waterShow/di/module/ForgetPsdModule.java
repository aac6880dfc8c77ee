/*
 * Dagger module that binds the forgot-password screen's view, captured at construction, and
 * ForgetPsdModel exposed as ForgetPsdContract.Model, both marked ActivityScope.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.ForgetPsdContract;
import com.velvovan.waterShow.mvp.model.ForgetPsdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetPsdModule {
    private ForgetPsdContract.View view;

    /**
     * 构建ForgetPsdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ForgetPsdModule(ForgetPsdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPsdContract.View provideForgetPsdView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ForgetPsdContract.Model provideForgetPsdModel(ForgetPsdModel model) {
        return model;
    }
}
