/*
 * Sets the Gson and Application fields on a BgmModel that already exists. The static helpers
 * assign the package-private fields directly, which requires the same package as the model, and
 * BgmModel_Factory calls them after construction.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BgmModel_MembersInjector implements MembersInjector<BgmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BgmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BgmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BgmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BgmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check; the argument is stored as given.
   */
  public static void injectMGson(BgmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BgmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
