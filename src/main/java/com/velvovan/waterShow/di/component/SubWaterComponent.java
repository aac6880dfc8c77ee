/*
 * Dagger component in activity scope that combines SubWaterModule's bindings with what
 * AppComponent exposes, and fills the injected fields of SubWaterFragment through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.SubWaterModule;
import com.velvovan.waterShow.mvp.ui.fragment.SubWaterFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SubWaterModule.class, dependencies = AppComponent.class)
public interface SubWaterComponent {
    void inject(SubWaterFragment fragment);
}
