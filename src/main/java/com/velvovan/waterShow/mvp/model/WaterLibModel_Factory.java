/*
 * Builds WaterLibModel instances for Dagger. get() calls the constructor with a repository manager
 * from the first provider, then assigns Gson and Application through
 * WaterLibModel_MembersInjector's static setters. Every get() reads all three providers anew, so
 * any sharing of instances comes from the providers themselves. create() only stores the providers
 * and calls none of them.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterLibModel_Factory implements Factory<WaterLibModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WaterLibModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WaterLibModel get() {
        WaterLibModel instance = new WaterLibModel(repositoryManagerProvider.get());
        // These assignments need an existing instance, so they must come after the constructor.
        // Before they run, both injected fields are null.
        WaterLibModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WaterLibModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WaterLibModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new WaterLibModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Passes only the repository manager. mGson and mApplication stay null unless they are
     * injected later.
     */
    public static WaterLibModel newWaterLibModel(IRepositoryManager repositoryManager) {
        return new WaterLibModel(repositoryManager);
    }
}
