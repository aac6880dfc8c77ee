/*
 * Factory that resolves the ImageAddWater model binding: get() obtains an ImageAddWaterModel from
 * modelProvider, routes it through provideImageAddWaterModel and fails on null.
 * proxyProvideImageAddWaterModel runs the same call on a supplied module and model without any
 * provider.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.ImageAddWaterContract;
import com.velvovan.waterShow.mvp.model.ImageAddWaterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageAddWaterModule_ProvideImageAddWaterModelFactory implements Factory<ImageAddWaterContract.Model> {
    private final ImageAddWaterModule module;
    /**
     * Asked once per get() call; whether it hands back the same object each time depends on the
     * provider passed in.
     */
    private final Provider<ImageAddWaterModel> modelProvider;

    public ImageAddWaterModule_ProvideImageAddWaterModelFactory(ImageAddWaterModule module, Provider<ImageAddWaterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ImageAddWaterContract.Model get() {
        // The module method returns its argument unchanged, so a null from the provider is what
        // triggers this check.
        return Preconditions.checkNotNull(module.provideImageAddWaterModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageAddWaterModule_ProvideImageAddWaterModelFactory create(ImageAddWaterModule module, Provider<ImageAddWaterModel> modelProvider) {
        return new ImageAddWaterModule_ProvideImageAddWaterModelFactory(module, modelProvider);
    }

    public static ImageAddWaterContract.Model proxyProvideImageAddWaterModel(ImageAddWaterModule instance, ImageAddWaterModel model) {
        return Preconditions.checkNotNull(instance.provideImageAddWaterModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
