/*
 * Dagger component in activity scope that combines ImageAddWaterModule's bindings with what
 * AppComponent exposes. Its two inject methods let ImageAddWaterActivity and ImageAddWorkActivity
 * both get their injected fields from one module setup.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.app.workImageAdd.ImageAddWorkActivity;
import com.velvovan.waterShow.di.module.ImageAddWaterModule;
import com.velvovan.waterShow.mvp.ui.activity.video.ImageAddWaterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ImageAddWaterModule.class, dependencies = AppComponent.class)
public interface ImageAddWaterComponent {
    void inject(ImageAddWaterActivity activity);

    void inject(ImageAddWorkActivity activity);
}
