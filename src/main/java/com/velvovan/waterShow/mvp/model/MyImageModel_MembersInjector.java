/*
 * Fills MyImageModel's two injected fields. injectMembers pulls values from the stored Gson and
 * Application providers, while the static helpers assign values a caller already holds;
 * MyImageModel_Factory calls those helpers right after construction.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyImageModel_MembersInjector implements MembersInjector<MyImageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyImageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyImageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyImageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyImageModel instance) {
    // Both fields are package-private in MyImageModel, so this class in the same package can
    // assign them directly; each call asks its provider again.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(MyImageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MyImageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
