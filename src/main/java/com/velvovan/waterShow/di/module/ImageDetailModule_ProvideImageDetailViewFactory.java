/*
 * Serves the ImageDetail view from the module it wraps: get() and proxyProvideImageDetailView both
 * call provideImageDetailView and throw on null, and create() is a static shorthand for the
 * constructor.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.ImageDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageDetailModule_ProvideImageDetailViewFactory implements Factory<ImageDetailContract.View> {
    private final ImageDetailModule module;

    public ImageDetailModule_ProvideImageDetailViewFactory(ImageDetailModule module) {
        this.module = module;
    }

    @Override
    public ImageDetailContract.View get() {
        // Nothing is copied or cached: each call returns the module's view reference, which stays
        // fixed because the module only sets it in its constructor.
        return Preconditions.checkNotNull(module.provideImageDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageDetailModule_ProvideImageDetailViewFactory create(ImageDetailModule module) {
        return new ImageDetailModule_ProvideImageDetailViewFactory(module);
    }

    public static ImageDetailContract.View proxyProvideImageDetailView(ImageDetailModule instance) {
        return Preconditions.checkNotNull(instance.provideImageDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
