/*
 * Dagger component in activity scope that combines ImageDetailModule's bindings with what
 * AppComponent exposes, and fills the injected fields of ImageDetailActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.ImageDetailModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.ImageDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ImageDetailModule.class, dependencies = AppComponent.class)
public interface ImageDetailComponent {
    void inject(ImageDetailActivity activity);
}
