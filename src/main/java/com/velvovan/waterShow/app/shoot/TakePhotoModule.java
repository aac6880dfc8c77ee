/*
 * Supplies the take-photo screen's objects from the view passed in: the view itself, an
 * RxPermissions bound to its activity, and the model implementation. All three providers are
 * activity-scoped, so each gives one instance per component.
 */
package com.velvovan.waterShow.app.shoot;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class TakePhotoModule {
    private final TakePhotoContract.View view;

    /**
     * 构建TakePhotoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TakePhotoModule(TakePhotoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TakePhotoContract.View provideTakePhotoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // view.getActivity() must already return the host activity when this is first requested,
        // because RxPermissions binds to it.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    TakePhotoContract.Model provideTakePhotoModel(TakePhotoModel model) {
        // Binds the model interface to TakePhotoModel, whose instance comes in as a parameter of
        // this provider.
        return model;
    }
}
