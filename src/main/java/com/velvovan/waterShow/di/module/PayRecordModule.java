/*
 * Binds the PayRecord screen: the constructor's view is served as PayRecordContract.View, and an
 * injected PayRecordModel is served unchanged as PayRecordContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.PayRecordContract;
import com.velvovan.waterShow.mvp.model.PayRecordModel;

import dagger.Provides;

@dagger.Module
public class PayRecordModule {
    /**
     * Stored as given, with no null check. A null view is only caught when
     * PayRecordModule_ProvidePayRecordViewFactory.get() runs.
     */
    private PayRecordContract.View view;

    /**
     * 构建PayRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象对象使用
     *
     * @param view
     */
    public PayRecordModule(PayRecordContract.View view) {
        this.view = view;
    }

    /**
     * Both bindings are ActivityScope, so within such a component each resolves to one reused
     * value.
     */
    @ActivityScope
    @Provides
    PayRecordContract.View providePayRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayRecordContract.Model providePayRecordModel(PayRecordModel model) {
        return model;
    }
}
