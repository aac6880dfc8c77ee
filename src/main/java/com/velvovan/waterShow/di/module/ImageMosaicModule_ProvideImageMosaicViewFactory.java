/*
 * Supplies the ImageMosaic view by delegating to the wrapped module's provideImageMosaicView, with
 * a null check on the result; create() and the static proxy are the constructor-free and
 * factory-free forms.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.ImageMosaicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageMosaicModule_ProvideImageMosaicViewFactory implements Factory<ImageMosaicContract.View> {
    private final ImageMosaicModule module;

    public ImageMosaicModule_ProvideImageMosaicViewFactory(ImageMosaicModule module) {
        this.module = module;
    }

    @Override
    public ImageMosaicContract.View get() {
        // Because the module does not check its view when built, this is where a null view is
        // first reported.
        return Preconditions.checkNotNull(module.provideImageMosaicView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageMosaicModule_ProvideImageMosaicViewFactory create(ImageMosaicModule module) {
        return new ImageMosaicModule_ProvideImageMosaicViewFactory(module);
    }

    public static ImageMosaicContract.View proxyProvideImageMosaicView(ImageMosaicModule instance) {
        return Preconditions.checkNotNull(instance.provideImageMosaicView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
