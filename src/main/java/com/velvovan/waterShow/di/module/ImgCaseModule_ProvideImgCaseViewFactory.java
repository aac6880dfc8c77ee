/*
 * Factory for ImgCaseContract.View that reads the view out of an ImgCaseModule; get() and the
 * static proxy share the same call and null check, and create() wraps the constructor.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.ImgCaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImgCaseModule_ProvideImgCaseViewFactory implements Factory<ImgCaseContract.View> {
    private final ImgCaseModule module;

    public ImgCaseModule_ProvideImgCaseViewFactory(ImgCaseModule module) {
        this.module = module;
    }

    @Override
    public ImgCaseContract.View get() {
        // A null view stored in the module fails here with NullPointerException rather than
        // reaching the caller.
        return Preconditions.checkNotNull(module.provideImgCaseView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImgCaseModule_ProvideImgCaseViewFactory create(ImgCaseModule module) {
        return new ImgCaseModule_ProvideImgCaseViewFactory(module);
    }

    public static ImgCaseContract.View proxyProvideImgCaseView(ImgCaseModule instance) {
        return Preconditions.checkNotNull(instance.provideImgCaseView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
