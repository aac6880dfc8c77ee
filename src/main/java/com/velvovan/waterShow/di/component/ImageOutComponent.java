/*
 * Dagger component in activity scope that combines ImageOutModule's bindings with what
 * AppComponent exposes, and fills the injected fields of ImageOutActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.ImageOutModule;
import com.velvovan.waterShow.mvp.ui.activity.video.ImageOutActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ImageOutModule.class, dependencies = AppComponent.class)
public interface ImageOutComponent {
    void inject(ImageOutActivity activity);
}
