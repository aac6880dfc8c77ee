/*
 * Binds the PayMonth screen: the constructor's view is returned as PayMonthContract.View, and an
 * injected PayMonthModel is exposed as PayMonthContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.PayMonthContract;
import com.velvovan.waterShow.mvp.model.PayMonthModel;

import dagger.Provides;

@dagger.Module
public class PayMonthModule {
    /**
     * Set once by the constructor and returned without checks. A null stored here causes the view
     * factory's get() to throw.
     */
    private PayMonthContract.View view;

    /**
     * 构建PayMonthModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象对象使用
     *
     * @param view
     */
    public PayMonthModule(PayMonthContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope on both methods makes a component of that scope reuse one value per binding.
     */
    @ActivityScope
    @Provides
    PayMonthContract.View providePayMonthView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayMonthContract.Model providePayMonthModel(PayMonthModel model) {
        return model;
    }
}
