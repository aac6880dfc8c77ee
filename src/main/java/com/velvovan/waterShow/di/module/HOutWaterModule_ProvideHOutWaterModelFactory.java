/*
 * Dagger factory for the HOutWater model binding. get() takes an HOutWaterModel from
 * modelProvider, passes it through the module's provide method and checks the result for null; the
 * static proxy applies the same check to a model the caller already has, and create() just calls
 * the constructor.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.HOutWaterContract;
import com.velvovan.waterShow.mvp.model.HOutWaterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HOutWaterModule_ProvideHOutWaterModelFactory implements Factory<HOutWaterContract.Model> {
    private final HOutWaterModule module;
    private final Provider<HOutWaterModel> modelProvider;

    public HOutWaterModule_ProvideHOutWaterModelFactory(HOutWaterModule module, Provider<HOutWaterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HOutWaterContract.Model get() {
        // Nothing is cached in this class, so repeated calls ask the provider again; a null result
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideHOutWaterModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HOutWaterModule_ProvideHOutWaterModelFactory create(HOutWaterModule module, Provider<HOutWaterModel> modelProvider) {
        return new HOutWaterModule_ProvideHOutWaterModelFactory(module, modelProvider);
    }

    public static HOutWaterContract.Model proxyProvideHOutWaterModel(HOutWaterModule instance, HOutWaterModel model) {
        return Preconditions.checkNotNull(instance.provideHOutWaterModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
