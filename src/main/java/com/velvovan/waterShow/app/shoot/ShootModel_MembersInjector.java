/*
 * Fills ShootModel's package-visible mGson and mApplication fields. injectMembers reads both
 * providers and passes their values to the static injectors. ShootModel_Factory calls the same
 * static injectors directly with values it already holds. The static setters assign whatever they
 * receive, null included.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShootModel_MembersInjector implements MembersInjector<ShootModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShootModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShootModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShootModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShootModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShootModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShootModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
