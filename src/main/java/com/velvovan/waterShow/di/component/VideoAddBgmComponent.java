/*
 * Dagger component in activity scope that combines VideoAddBgmModule's bindings with what
 * AppComponent exposes, and fills the injected fields of VideoAddBgmActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.VideoAddBgmModule;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoAddBgmActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VideoAddBgmModule.class, dependencies = AppComponent.class)
public interface VideoAddBgmComponent {
    void inject(VideoAddBgmActivity activity);
}
