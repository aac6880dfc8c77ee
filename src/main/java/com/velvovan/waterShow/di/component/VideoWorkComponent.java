/*
 * Dagger component in activity scope that fills VideoWorkActivity's injected fields through
 * inject. Its bindings come from VideoEditWorksModule, whose name differs from the component's,
 * and from AppComponent.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.VideoEditWorksModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.VideoWorkActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VideoEditWorksModule.class, dependencies = AppComponent.class)
public interface VideoWorkComponent {
    void inject(VideoWorkActivity activity);
}
