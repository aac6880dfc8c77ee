/*
 * Activity-scoped Dagger component that combines PhotoWaterModule with AppComponent's bindings to
 * inject a PhotoWaterActivity.
 */
package com.velvovan.waterShow.app.shoot;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PhotoWaterModule.class, dependencies = AppComponent.class)
public interface PhotoWaterComponent {
    void inject(PhotoWaterActivity activity);
}
