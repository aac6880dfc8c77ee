/*
 * Dagger component in activity scope that combines ImgCaseModule's bindings with what AppComponent
 * exposes, and fills the injected fields of ImgCaseActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.ImgCaseModule;
import com.velvovan.waterShow.mvp.ui.activity.video.ImgCaseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ImgCaseModule.class, dependencies = AppComponent.class)
public interface ImgCaseComponent {
    void inject(ImgCaseActivity activity);
}
