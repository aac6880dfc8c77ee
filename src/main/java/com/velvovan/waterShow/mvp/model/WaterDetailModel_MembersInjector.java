/*
 * Fills the two @Inject fields of an existing WaterDetailModel. injectMembers takes one value from
 * each provider and delegates to the static setters, which the factory also calls after
 * construction. Direct writes to the package-private fields work because this class shares the
 * model's package.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterDetailModel_MembersInjector implements MembersInjector<WaterDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaterDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WaterDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WaterDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WaterDetailModel instance) {
    // Gson is set before Application. Neither setter rejects null, so a null provider value is
    // stored unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WaterDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WaterDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
