/*
 * Dagger component in activity scope that combines PayRecordModule's bindings with what
 * AppComponent exposes, and fills the injected fields of PayRecordActivity through inject.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.PayRecordModule;
import com.velvovan.waterShow.mvp.ui.activity.mine.PayRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PayRecordModule.class, dependencies = AppComponent.class)
public interface PayRecordComponent {
    void inject(PayRecordActivity activity);
}
