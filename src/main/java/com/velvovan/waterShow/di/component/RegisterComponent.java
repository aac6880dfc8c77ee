/*
 * Dagger component in activity scope that combines RegisterModule's bindings with what
 * AppComponent exposes, and fills the injected fields of RegisterActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.RegisterModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.RegisterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
