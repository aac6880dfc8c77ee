/*
 * Dagger component in activity scope that combines VideoCupModule's bindings with what
 * AppComponent exposes, and fills the injected fields of VideoCupActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.VideoCupModule;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoCupActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VideoCupModule.class, dependencies = AppComponent.class)
public interface VideoCupComponent {
    void inject(VideoCupActivity activity);
}
