/*
 * Dagger component in activity scope that combines PayMonthModule's bindings with what
 * AppComponent exposes, and fills the injected fields of PayMonthActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.PayMonthModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.PayMonthActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PayMonthModule.class, dependencies = AppComponent.class)
public interface PayMonthComponent {
    void inject(PayMonthActivity activity);
}
