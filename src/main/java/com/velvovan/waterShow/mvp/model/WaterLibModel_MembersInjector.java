/*
 * Sets the two injected fields on a WaterLibModel that already exists. injectMembers reads one
 * value from each provider and hands it to the static setters. WaterLibModel_Factory calls those
 * setters directly, so both paths assign the fields the same way.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterLibModel_MembersInjector implements MembersInjector<WaterLibModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WaterLibModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WaterLibModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WaterLibModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WaterLibModel instance) {
        // The providers are read on every call, so injecting one instance twice may replace its
        // earlier values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the package-private field directly, which requires this class to share the model's
     * package. A null value is stored as given.
     */
    public static void injectMGson(WaterLibModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WaterLibModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
