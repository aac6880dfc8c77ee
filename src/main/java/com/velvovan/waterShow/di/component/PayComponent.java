/*
 * Dagger component in activity scope that combines PayModule's bindings with what AppComponent
 * exposes, and fills PayActivity's injected fields through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.PayModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.PayActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PayModule.class, dependencies = AppComponent.class)
public interface PayComponent {
    void inject(PayActivity activity);
}
