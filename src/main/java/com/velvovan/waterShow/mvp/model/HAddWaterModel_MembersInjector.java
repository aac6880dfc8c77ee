/*
 * Sets the Gson and Application fields on an HAddWaterModel that has already been built.
 * injectMembers pulls both values from its providers and calls the two static setters, which
 * HAddWaterModel_Factory also uses right after construction. The direct field writes depend on
 * this class sharing HAddWaterModel's package.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HAddWaterModel_MembersInjector implements MembersInjector<HAddWaterModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public HAddWaterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HAddWaterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HAddWaterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HAddWaterModel instance) {
    // Gson is written first, then Application. Neither value is checked, so a null from a provider
    // ends up in the field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HAddWaterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HAddWaterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
