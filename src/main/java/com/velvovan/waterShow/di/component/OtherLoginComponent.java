/*
 * Dagger component in activity scope that fills OtherLoginActivity's injected fields from
 * OtherLoginModule and AppComponent. Its builder takes the view as a bound instance, so anything
 * that needs OtherLoginContract.View gets that exact object. The builder also needs the
 * AppComponent dependency set before build is called.
 */
package com.velvovan.waterShow.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.di.module.OtherLoginModule;
import com.velvovan.waterShow.mvp.contract.OtherLoginContract;
import com.velvovan.waterShow.mvp.ui.activity.mine.OtherLoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OtherLoginModule.class, dependencies = AppComponent.class)
public interface OtherLoginComponent {
    void inject(OtherLoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OtherLoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        OtherLoginComponent build();
    }
}
