/*
 * Binds the sub-water screen's contract pair. The View is the instance passed in at construction.
 * The Model is any SubWaterModel the graph can build, exposed as SubWaterContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.SubWaterContract;
import com.velvovan.waterShow.mvp.model.SubWaterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SubWaterModule {
    /**
     * This is never changed after construction. If it is null,
     * SubWaterModule_ProvideSubWaterViewFactory throws when asked for the view.
     */
    private SubWaterContract.View view;

    /**
     * 构建SubWaterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SubWaterModule(SubWaterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SubWaterContract.View provideSubWaterView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    SubWaterContract.Model provideSubWaterModel(SubWaterModel model){
        // The injected instance is returned unchanged, only widened to the interface.
        return model;
    }
}
