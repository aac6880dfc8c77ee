/*
 * Fills the two injected fields of an existing WaterEditModel. injectMembers takes one value from
 * each provider and passes it to the static setters. WaterEditModel_Factory also calls those
 * setters directly, so both paths assign the fields the same way.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterEditModel_MembersInjector implements MembersInjector<WaterEditModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WaterEditModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WaterEditModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WaterEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WaterEditModel instance) {
        // Each call reads both providers again, so injecting the same instance twice can replace
        // the values it was first given.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes straight to the package-private field, which is why this class sits in the model's
     * package. A null argument is stored unchanged.
     */
    public static void injectMGson(WaterEditModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WaterEditModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
