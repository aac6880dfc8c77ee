/*
 * Dagger component in activity scope that combines SaveVideoModule's bindings with what
 * AppComponent exposes, and fills the injected fields of SaveVideoActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.SaveVideoModule;
import com.velvovan.waterShow.mvp.ui.activity.video.SaveVideoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SaveVideoModule.class, dependencies = AppComponent.class)
public interface SaveVideoComponent {
    void inject(SaveVideoActivity activity);
}
