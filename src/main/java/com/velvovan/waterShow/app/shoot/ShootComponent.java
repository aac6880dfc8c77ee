/*
 * An activity-scoped component that builds ShootActivity's dependencies from ShootModule and the
 * app-wide AppComponent, then injects them through inject.
 */
package com.velvovan.waterShow.app.shoot;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ShootModule.class, dependencies = AppComponent.class)
public interface ShootComponent {
    void inject(ShootActivity activity);
}
