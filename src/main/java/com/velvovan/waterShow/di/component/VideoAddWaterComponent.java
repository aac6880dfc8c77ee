/*
 * Dagger component in activity scope that combines VideoAddWaterModule's bindings with what
 * AppComponent exposes, and fills the injected fields of VideoAddWaterActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.VideoAddWaterModule;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoAddWaterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VideoAddWaterModule.class, dependencies = AppComponent.class)
public interface VideoAddWaterComponent {
    void inject(VideoAddWaterActivity activity);
}
