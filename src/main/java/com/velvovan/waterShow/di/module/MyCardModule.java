/*
 * Holds the card screen's view passed at construction and returns it as MyCardContract.View. It
 * also binds MyCardModel as MyCardContract.Model so Dagger can build the presenter. Both bindings
 * are activity scoped, so each component reuses one instance.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.MyCardContract;
import com.velvovan.waterShow.mvp.model.MyCardModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCardModule {
    private MyCardContract.View view;

    /**
     * 构建MyCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyCardModule(MyCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyCardContract.View provideMyCardView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyCardContract.Model provideMyCardModel(MyCardModel model) {
        return model;
    }
}
