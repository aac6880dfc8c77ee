/*
 * Binds the PrivacyPolicy screen: the view passed to the constructor is returned as
 * PrivacyPolicyContract.View, and an injected PrivacyPolicyModel is exposed unchanged as
 * PrivacyPolicyContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.PrivacyPolicyContract;
import com.velvovan.waterShow.mvp.model.PrivacyPolicyModel;

import dagger.Provides;

@dagger.Module
public class PrivacyPolicyModule {
    /**
     * Kept as passed, including null, and returned as is by providePrivacyPolicyView.
     */
    private PrivacyPolicyContract.View view;

    /**
     * 构建PrivacyPolicyModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象对象使用
     *
     * @param view
     */
    public PrivacyPolicyModule(PrivacyPolicyContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope on both bindings lets a component of that scope reuse one value for each.
     */
    @ActivityScope
    @Provides
    PrivacyPolicyContract.View providePrivacyPolicyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PrivacyPolicyContract.Model providePrivacyPolicyModel(PrivacyPolicyModel model) {
        return model;
    }
}
