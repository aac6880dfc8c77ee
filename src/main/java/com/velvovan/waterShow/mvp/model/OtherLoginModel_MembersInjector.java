/*
 * Fills OtherLoginModel's two injected fields. injectMembers pulls values from the stored Gson and
 * Application providers, while the static helpers assign values a caller already holds;
 * OtherLoginModel_Factory uses those helpers straight after construction.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherLoginModel_MembersInjector implements MembersInjector<OtherLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OtherLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OtherLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OtherLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OtherLoginModel instance) {
    // Both fields are package-private in OtherLoginModel, so this class in the same package can
    // assign them directly; each call asks its provider again.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(OtherLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      OtherLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
