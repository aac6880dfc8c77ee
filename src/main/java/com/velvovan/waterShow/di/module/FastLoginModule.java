/*
 * Dagger module for the fast-login screen that binds three things under ActivityScope: the view
 * passed in, an RxPermissions helper made from that view's activity, and FastLoginModel exposed as
 * FastLoginContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.waterShow.mvp.contract.FastLoginContract;
import com.velvovan.waterShow.mvp.model.FastLoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FastLoginModule {
    private FastLoginContract.View view;

    /**
     * 构建FastLoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FastLoginModule(FastLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FastLoginContract.View provideFastLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The helper depends on the stored view, which must be non-null and able to return its
        // activity when the helper is first created.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    FastLoginContract.Model provideFastLoginModel(FastLoginModel model) {
        return model;
    }
}
