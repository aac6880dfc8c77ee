/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, takes ForgetPsdModule
 * and injects ForgetPsdActivity.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.ForgetPsdModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.ForgetPsdActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ForgetPsdModule.class, dependencies = AppComponent.class)
public interface ForgetPsdComponent {
    void inject(ForgetPsdActivity activity);
}
