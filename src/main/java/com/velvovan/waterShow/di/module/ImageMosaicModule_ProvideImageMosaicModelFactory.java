/*
 * Factory behind the ImageMosaic model binding: get() requests an ImageMosaicModel from
 * modelProvider, hands it to provideImageMosaicModel and verifies the result is not null; create()
 * builds a factory, and the static proxy performs the lookup with an explicit module and model.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.ImageMosaicContract;
import com.velvovan.waterShow.mvp.model.ImageMosaicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageMosaicModule_ProvideImageMosaicModelFactory implements Factory<ImageMosaicContract.Model> {
    private final ImageMosaicModule module;
    private final Provider<ImageMosaicModel> modelProvider;

    public ImageMosaicModule_ProvideImageMosaicModelFactory(ImageMosaicModule module, Provider<ImageMosaicModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ImageMosaicContract.Model get() {
        // As the module returns its argument as is, the result is the provider's object itself;
        // null from the provider throws NullPointerException here.
        return Preconditions.checkNotNull(module.provideImageMosaicModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageMosaicModule_ProvideImageMosaicModelFactory create(ImageMosaicModule module, Provider<ImageMosaicModel> modelProvider) {
        return new ImageMosaicModule_ProvideImageMosaicModelFactory(module, modelProvider);
    }

    public static ImageMosaicContract.Model proxyProvideImageMosaicModel(ImageMosaicModule instance, ImageMosaicModel model) {
        return Preconditions.checkNotNull(instance.provideImageMosaicModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
