/*
 * Dagger component in activity scope that combines ImageMosaicModule's bindings with what
 * AppComponent exposes, and fills the injected fields of ImageMosaicActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.ImageMosaicModule;
import com.velvovan.waterShow.mvp.ui.activity.video.ImageMosaicActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ImageMosaicModule.class, dependencies = AppComponent.class)
public interface ImageMosaicComponent {
    void inject(ImageMosaicActivity activity);
}
