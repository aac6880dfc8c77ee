/*
 * Dagger component in activity scope that combines HMineModule's bindings with what AppComponent
 * exposes, and fills HMineFragment's injected fields through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.HMineModule;
import com.velvovan.waterShow.mvp.ui.fragment.HMineFragment;

import dagger.Component;

@ActivityScope
@Component(modules = HMineModule.class, dependencies = AppComponent.class)
public interface HMineComponent {
    void inject(HMineFragment fragment);
}
