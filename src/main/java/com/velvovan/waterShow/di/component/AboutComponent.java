/*
 * Declares an activity-scoped Dagger component that builds its graph from AboutModule plus
 * AppComponent and fills the injectable fields of an AboutActivity.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.AboutModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.AboutActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AboutModule.class, dependencies = AppComponent.class)
public interface AboutComponent {
    void inject(AboutActivity activity);
}
