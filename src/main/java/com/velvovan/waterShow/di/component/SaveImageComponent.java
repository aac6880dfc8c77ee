/*
 * Dagger component in activity scope that combines SaveImageModule's bindings with what
 * AppComponent exposes, and fills the injected fields of SaveImageActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.SaveImageModule;
import com.velvovan.waterShow.mvp.ui.activity.video.SaveImageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SaveImageModule.class, dependencies = AppComponent.class)
public interface SaveImageComponent {
    void inject(SaveImageActivity activity);
}
