/*
 * Declares an activity-scoped Dagger component that joins BgmModule and AppComponent; its single
 * inject method fills a BgmActivity's injectable fields.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.BgmModule;
import com.velvovan.waterShow.mvp.ui.activity.video.BgmActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BgmModule.class, dependencies = AppComponent.class)
public interface BgmComponent {
    void inject(BgmActivity activity);
}
