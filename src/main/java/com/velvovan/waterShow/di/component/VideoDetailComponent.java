/*
 * Dagger component in activity scope that combines VideoDetailModule's bindings with what
 * AppComponent exposes, and fills the injected fields of VideoDetailActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.VideoDetailModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.VideoDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VideoDetailModule.class, dependencies = AppComponent.class)
public interface VideoDetailComponent {
    void inject(VideoDetailActivity activity);
}
