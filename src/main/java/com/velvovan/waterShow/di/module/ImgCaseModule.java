/*
 * Supplies the ImgCase view and model for injection: the view is fixed by the constructor and
 * returned as given, and the ImgCaseModel from the graph is handed back as ImgCaseContract.Model.
 */
package com.velvovan.waterShow.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.velvovan.waterShow.mvp.contract.ImgCaseContract;
import com.velvovan.waterShow.mvp.model.ImgCaseModel;

import dagger.Provides;

@dagger.Module
public class ImgCaseModule {
    /**
     * Not null-checked here; the view factory does that check.
     */
    private ImgCaseContract.View view;

    /**
     * 构建ImgCaseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ImgCaseModule(ImgCaseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ImgCaseContract.View provideImgCaseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ImgCaseContract.Model provideImgCaseModel(ImgCaseModel model) {
        return model;
    }
}
