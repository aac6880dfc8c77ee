/*
 * Dagger factory for ImageOutContract.Model: the module and a provider of ImageOutModel are
 * captured at construction, and get() feeds the provider's result through provideImageOutModel
 * before checking it for null. The static proxy runs that same call for a given module and model.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.ImageOutContract;
import com.velvovan.waterShow.mvp.model.ImageOutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageOutModule_ProvideImageOutModelFactory implements Factory<ImageOutContract.Model> {
    private final ImageOutModule module;
    private final Provider<ImageOutModel> modelProvider;

    public ImageOutModule_ProvideImageOutModelFactory(ImageOutModule module, Provider<ImageOutModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ImageOutContract.Model get() {
        // Every get() calls modelProvider.get() again, so whether calls share one instance depends
        // on that provider.
        return Preconditions.checkNotNull(module.provideImageOutModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageOutModule_ProvideImageOutModelFactory create(ImageOutModule module, Provider<ImageOutModel> modelProvider) {
        return new ImageOutModule_ProvideImageOutModelFactory(module, modelProvider);
    }

    public static ImageOutContract.Model proxyProvideImageOutModel(ImageOutModule instance, ImageOutModel model) {
        return Preconditions.checkNotNull(instance.provideImageOutModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
