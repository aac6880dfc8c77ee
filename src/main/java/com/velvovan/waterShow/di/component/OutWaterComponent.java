/*
 * Dagger component in activity scope that combines OutWaterModule's bindings with what
 * AppComponent exposes, and fills the injected fields of VideoOutWaterActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.OutWaterModule;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoOutWaterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OutWaterModule.class, dependencies = AppComponent.class)
public interface OutWaterComponent {
    void inject(VideoOutWaterActivity activity);
}
