/*
 * Fills the two injected fields of an existing WaterListModel. injectMembers reads one value from
 * each provider and passes it to the static setters. WaterListModel_Factory uses those setters
 * too, so both paths assign the fields the same way.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterListModel_MembersInjector implements MembersInjector<WaterListModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WaterListModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WaterListModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WaterListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WaterListModel instance) {
        // Each call reads both providers again, so a second injection into the same instance may
        // replace the first values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes directly to the package-private field, which is why this class sits in the model's
     * package. A null argument is stored unchanged.
     */
    public static void injectMGson(WaterListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WaterListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
