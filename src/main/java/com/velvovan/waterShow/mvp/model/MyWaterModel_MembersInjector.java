/*
 * Fills MyWaterModel's two injected fields. injectMembers asks the stored Gson and Application
 * providers for values, while the static helpers assign values a caller already has;
 * MyWaterModel_Factory uses those helpers just after construction.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWaterModel_MembersInjector implements MembersInjector<MyWaterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWaterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyWaterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyWaterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyWaterModel instance) {
    // Both fields are package-private in MyWaterModel, so this class in the same package can
    // assign them directly; each call asks its provider again.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(MyWaterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MyWaterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
