/*
 * Factory for the ImageAddWater view binding; get() returns whatever view the module was built
 * with, and the static create() and proxy methods offer the same construction and lookup without
 * an existing factory.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.ImageAddWaterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageAddWaterModule_ProvideImageAddWaterViewFactory implements Factory<ImageAddWaterContract.View> {
    private final ImageAddWaterModule module;

    public ImageAddWaterModule_ProvideImageAddWaterViewFactory(ImageAddWaterModule module) {
        this.module = module;
    }

    @Override
    public ImageAddWaterContract.View get() {
        // The check turns a null view passed to the module constructor into a NullPointerException
        // with this message when the view is requested.
        return Preconditions.checkNotNull(module.provideImageAddWaterView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageAddWaterModule_ProvideImageAddWaterViewFactory create(ImageAddWaterModule module) {
        return new ImageAddWaterModule_ProvideImageAddWaterViewFactory(module);
    }

    public static ImageAddWaterContract.View proxyProvideImageAddWaterView(ImageAddWaterModule instance) {
        return Preconditions.checkNotNull(instance.provideImageAddWaterView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
