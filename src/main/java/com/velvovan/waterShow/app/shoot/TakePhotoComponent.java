/*
 * Activity-scoped Dagger component that combines AppComponent bindings with TakePhotoModule to
 * inject TakePhotoActivity.
 */
package com.velvovan.waterShow.app.shoot;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TakePhotoModule.class)
public interface TakePhotoComponent {
    void inject(TakePhotoActivity activity);

}
