/*
 * Dagger component in activity scope that combines WaterLibModule's bindings with what
 * AppComponent exposes, and fills the injected fields of WaterLibFragment through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.WaterLibModule;
import com.velvovan.waterShow.mvp.ui.fragment.WaterLibFragment;

import dagger.Component;

@ActivityScope
@Component(modules = WaterLibModule.class, dependencies = AppComponent.class)
public interface WaterLibComponent {
    void inject(WaterLibFragment fragment);
}
