/*
 * Provides the shoot screen's activity-scoped bindings from a View given at construction: the view
 * itself, an RxPermissions built on the view's activity, and ShootModel bound as
 * ShootContract.Model.
 */
package com.velvovan.waterShow.app.shoot;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class ShootModule {
    private final ShootContract.View view;

    /**
     * 构建ShootModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ShootModule(ShootContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShootContract.View provideShootView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // RxPermissions needs the activity, so this binding throws unless the view already has one
        // when it is first resolved.
        if (null == view || null == view.getActivity()) {
            throw new IllegalArgumentException("View 或其关联的 Activity 不能为空！");
        }
        return new RxPermissions(view.getActivity());
    }


    @ActivityScope
    @Provides
    ShootContract.Model provideShootModel(ShootModel model) {
        return model;
    }
}
