/*
 * Implements the ImageDetail model binding as a Dagger Factory: the constructor captures the
 * module and a provider of ImageDetailModel, get() combines them through provideImageDetailModel,
 * and the static proxy performs that call for callers holding both objects directly.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.ImageDetailContract;
import com.velvovan.waterShow.mvp.model.ImageDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageDetailModule_ProvideImageDetailModelFactory implements Factory<ImageDetailContract.Model> {
    private final ImageDetailModule module;
    private final Provider<ImageDetailModel> modelProvider;

    public ImageDetailModule_ProvideImageDetailModelFactory(ImageDetailModule module, Provider<ImageDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ImageDetailContract.Model get() {
        // Calls the provider before the module; a null result ends in NullPointerException instead
        // of being handed to the caller.
        return Preconditions.checkNotNull(module.provideImageDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageDetailModule_ProvideImageDetailModelFactory create(ImageDetailModule module, Provider<ImageDetailModel> modelProvider) {
        return new ImageDetailModule_ProvideImageDetailModelFactory(module, modelProvider);
    }

    /**
     * Only the returned value is checked; a null instance fails on the method call itself.
     */
    public static ImageDetailContract.Model proxyProvideImageDetailModel(ImageDetailModule instance, ImageDetailModel model) {
        return Preconditions.checkNotNull(instance.provideImageDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
