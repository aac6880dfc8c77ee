/*
 * Dagger component in activity scope that combines WaterEditModule's bindings with what
 * AppComponent exposes, and fills the injected fields of WaterEditActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.WaterEditModule;
import com.velvovan.waterShow.mvp.ui.activity.video.WaterEditActivity;

import dagger.Component;

@ActivityScope
@Component(modules = WaterEditModule.class, dependencies = AppComponent.class)
public interface WaterEditComponent {
    void inject(WaterEditActivity activity);
}
