/*
 * Builds WaterListModel instances for Dagger. get() calls the constructor with a repository
 * manager from the first provider, then sets the Gson and Application fields through
 * WaterListModel_MembersInjector's static setters. Each get() reads every provider again, so
 * whether instances are shared depends on those providers. create() just keeps the providers and
 * calls none of them.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterListModel_Factory implements Factory<WaterListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WaterListModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WaterListModel get() {
        WaterListModel instance = new WaterListModel(repositoryManagerProvider.get());
        // Field assignment needs the constructed instance, so these lines must follow the
        // constructor. Until they run, mGson and mApplication are null.
        WaterListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WaterListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WaterListModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new WaterListModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Takes only the constructor argument. The Gson and Application fields are left null unless a
     * caller injects them afterwards.
     */
    public static WaterListModel newWaterListModel(IRepositoryManager repositoryManager) {
        return new WaterListModel(repositoryManager);
    }
}
