/*
 * Dagger component in activity scope that combines PrivacyPolicyModule's bindings with what
 * AppComponent exposes, and fills the injected fields of PrivacyPolicyActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.PrivacyPolicyModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.PrivacyPolicyActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PrivacyPolicyModule.class, dependencies = AppComponent.class)
public interface PrivacyPolicyComponent {
    void inject(PrivacyPolicyActivity activity);
}
