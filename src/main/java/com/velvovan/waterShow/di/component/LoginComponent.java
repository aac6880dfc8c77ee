/*
 * Dagger component in activity scope that combines LoginModule's bindings with what AppComponent
 * exposes, and fills LoginActivity's injected fields through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.LoginModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
