/*
 * Dagger component in activity scope that combines QuestionModule's bindings with what
 * AppComponent exposes, and fills the injected fields of QuestionActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.QuestionModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.QuestionActivity;

import dagger.Component;

@ActivityScope
@Component(modules = QuestionModule.class, dependencies = AppComponent.class)
public interface QuestionComponent {
    void inject(QuestionActivity activity);
}
