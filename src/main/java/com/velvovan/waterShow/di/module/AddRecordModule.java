/*
 * Dagger module for the add-record screen that binds three things under ActivityScope: the view
 * given at construction, an RxPermissions helper built from that view's activity, and the concrete
 * AddRecordModel exposed as its contract.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.waterShow.mvp.contract.AddRecordContract;
import com.velvovan.waterShow.mvp.model.AddRecordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AddRecordModule {
    private AddRecordContract.View view;

    /**
     * 构建AddRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddRecordModule(AddRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddRecordContract.View provideAddRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The helper is built from the stored view's activity, so that view must be non-null and
        // able to return its activity when the helper is first requested.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    AddRecordContract.Model provideAddRecordModel(AddRecordModel model) {
        return model;
    }
}
