/*
 * Dagger component in activity scope that combines MyWaterModule's bindings with what AppComponent
 * exposes, and fills the injected fields of MyWaterActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.MyWaterModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.MyWaterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyWaterModule.class, dependencies = AppComponent.class)
public interface MyWaterComponent {
    void inject(MyWaterActivity activity);
}
