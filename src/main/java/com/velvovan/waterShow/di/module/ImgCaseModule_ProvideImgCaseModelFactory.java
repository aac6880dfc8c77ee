/*
 * Wraps ImgCaseModule.provideImgCaseModel as a Dagger factory: get() takes an ImgCaseModel from
 * modelProvider, passes it through the module and throws if the outcome is null; the static proxy
 * does the same for a caller-supplied module and model.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.ImgCaseContract;
import com.velvovan.waterShow.mvp.model.ImgCaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImgCaseModule_ProvideImgCaseModelFactory implements Factory<ImgCaseContract.Model> {
    private final ImgCaseModule module;
    private final Provider<ImgCaseModel> modelProvider;

    public ImgCaseModule_ProvideImgCaseModelFactory(ImgCaseModule module, Provider<ImgCaseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ImgCaseContract.Model get() {
        // The module passes its argument straight back, so the null check fails only when
        // modelProvider yields null.
        return Preconditions.checkNotNull(module.provideImgCaseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImgCaseModule_ProvideImgCaseModelFactory create(ImgCaseModule module, Provider<ImgCaseModel> modelProvider) {
        return new ImgCaseModule_ProvideImgCaseModelFactory(module, modelProvider);
    }

    public static ImgCaseContract.Model proxyProvideImgCaseModel(ImgCaseModule instance, ImgCaseModel model) {
        return Preconditions.checkNotNull(instance.provideImgCaseModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
