/*
 * Dagger module that binds the Bgm screen's view, kept from construction, and the concrete
 * BgmModel exposed as BgmContract.Model; both bindings are marked ActivityScope.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.BgmContract;
import com.velvovan.waterShow.mvp.model.BgmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BgmModule {
    private BgmContract.View view;

    /**
     * 构建BgmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BgmModule(BgmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BgmContract.View provideBgmView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BgmContract.Model provideBgmModel(BgmModel model) {
        return model;
    }
}
