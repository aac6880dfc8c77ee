/*
 * Fills OutWaterModel's two injected fields. injectMembers asks the stored Gson and Application
 * providers for values, while the static helpers assign values a caller already holds;
 * OutWaterModel_Factory calls those helpers right after construction.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutWaterModel_MembersInjector implements MembersInjector<OutWaterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OutWaterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OutWaterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OutWaterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OutWaterModel instance) {
    // Both fields are package-private in OutWaterModel, so this class in the same package can
    // assign them directly; each call asks its provider again.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(OutWaterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      OutWaterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
