/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, takes FeedbackModule
 * and injects FeedbackActivity.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.FeedbackModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.FeedbackActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FeedbackModule.class, dependencies = AppComponent.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
}
