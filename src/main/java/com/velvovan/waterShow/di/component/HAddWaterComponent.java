/*
 * Dagger component in activity scope that combines HAddWaterModule's bindings with what
 * AppComponent exposes, and fills the injected fields of HAddWaterFragment when inject is called.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.HAddWaterModule;
import com.velvovan.waterShow.mvp.ui.fragment.HAddWaterFragment;

import dagger.Component;

@ActivityScope
@Component(modules = HAddWaterModule.class, dependencies = AppComponent.class)
public interface HAddWaterComponent {
    void inject(HAddWaterFragment fragment);
}
