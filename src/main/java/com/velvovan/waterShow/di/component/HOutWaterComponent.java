/*
 * Dagger component in activity scope that combines HOutWaterModule's bindings with what
 * AppComponent exposes, and fills the injected fields of HOutWaterFragment through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.HOutWaterModule;
import com.velvovan.waterShow.mvp.ui.fragment.HOutWaterFragment;

import dagger.Component;

@ActivityScope
@Component(modules = HOutWaterModule.class, dependencies = AppComponent.class)
public interface HOutWaterComponent {
    void inject(HOutWaterFragment fragment);
}
