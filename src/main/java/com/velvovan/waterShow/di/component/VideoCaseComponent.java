/*
 * Dagger component in activity scope that combines VideoCaseModule's bindings with what
 * AppComponent exposes, and fills the injected fields of VideoCaseActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.VideoCaseModule;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoCaseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VideoCaseModule.class, dependencies = AppComponent.class)
public interface VideoCaseComponent {
    void inject(VideoCaseActivity activity);
}
