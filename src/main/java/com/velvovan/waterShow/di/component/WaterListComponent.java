/*
 * Dagger component in activity scope that combines WaterListModule's bindings with what
 * AppComponent exposes, and fills the injected fields of WaterListActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.WaterListModule;
import com.velvovan.waterShow.mvp.ui.activity.video.WaterListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = WaterListModule.class, dependencies = AppComponent.class)
public interface WaterListComponent {
    void inject(WaterListActivity activity);
}
