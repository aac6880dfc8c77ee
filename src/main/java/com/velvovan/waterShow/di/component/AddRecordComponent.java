/*
 * Declares an activity-scoped Dagger component that combines AddRecordModule with the bindings
 * AppComponent exposes, so it can inject the fields of an AddRecordActivity.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.AddRecordModule;
import com.velvovan.waterShow.mvp.ui.activity.video.AddRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddRecordModule.class, dependencies = AppComponent.class)
public interface AddRecordComponent {
    void inject(AddRecordActivity activity);
}
