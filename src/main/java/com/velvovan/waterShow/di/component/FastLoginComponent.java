/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, takes FastLoginModule
 * and injects FastLoginActivity.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.FastLoginModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.FastLoginActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FastLoginModule.class, dependencies = AppComponent.class)
public interface FastLoginComponent {
    void inject(FastLoginActivity activity);
}
