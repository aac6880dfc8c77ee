/*
 * Dagger component in activity scope that combines WaterDetailModule's bindings with what
 * AppComponent exposes, and fills the injected fields of WaterDetailActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.WaterDetailModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.WaterDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = WaterDetailModule.class, dependencies = AppComponent.class)
public interface WaterDetailComponent {
    void inject(WaterDetailActivity activity);
}
