/*
 * Builds WaterEditModel instances for Dagger. get() calls the constructor with a repository
 * manager from the first provider, then sets the Gson and Application fields through
 * WaterEditModel_MembersInjector's static setters. Each get() reads every provider again, so
 * whether instances are shared depends on those providers. create() only wraps the three providers
 * and runs none of them.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterEditModel_Factory implements Factory<WaterEditModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WaterEditModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WaterEditModel get() {
        WaterEditModel instance = new WaterEditModel(repositoryManagerProvider.get());
        // The two fields can only be filled once the instance exists, so these calls must follow
        // the constructor. Until they run, mGson and mApplication are null.
        WaterEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WaterEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WaterEditModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new WaterEditModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Uses only the constructor argument. The returned model has null mGson and mApplication
     * unless the caller injects them afterwards.
     */
    public static WaterEditModel newWaterEditModel(IRepositoryManager repositoryManager) {
        return new WaterEditModel(repositoryManager);
    }
}
