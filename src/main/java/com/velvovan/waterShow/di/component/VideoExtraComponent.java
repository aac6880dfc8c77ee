/*
 * Dagger component in activity scope that combines VideoExtraModule's bindings with what
 * AppComponent exposes, and fills the injected fields of VideoExtraActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.VideoExtraModule;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoExtraActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VideoExtraModule.class, dependencies = AppComponent.class)
public interface VideoExtraComponent {
    void inject(VideoExtraActivity activity);
}
