/*
 * Fills MyCardModel's two injected fields. injectMembers asks the stored Gson and Application
 * providers for values, while the static helpers assign values a caller already holds;
 * MyCardModel_Factory uses those helpers right after construction.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardModel_MembersInjector implements MembersInjector<MyCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyCardModel instance) {
    // Both fields are package-private in MyCardModel, which lets this class in the same package
    // assign them directly; each call asks its provider again.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(MyCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MyCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
