/*
 * Dagger component in activity scope that combines VideoExtractExplainModule's bindings with what
 * AppComponent exposes, and fills the injected fields of VideoExtractExplainActivity when inject
 * is called.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.VideoExtractExplainModule;
import com.velvovan.waterShow.mvp.ui.activity.video.VideoExtractExplainActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VideoExtractExplainModule.class, dependencies = AppComponent.class)
public interface VideoExtractExplainComponent {
    void inject(VideoExtractExplainActivity activity);
}
