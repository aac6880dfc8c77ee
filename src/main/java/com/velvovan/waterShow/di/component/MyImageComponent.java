/*
 * Dagger component in activity scope that combines MyImageModule's bindings with what AppComponent
 * exposes, and fills the injected fields of MyImageActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.MyImageModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.MyImageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyImageModule.class, dependencies = AppComponent.class)
public interface MyImageComponent {
    void inject(MyImageActivity activity);
}
