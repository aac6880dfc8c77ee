/*
 * Writes the Gson and Application fields into an existing FastLoginModel. The static helpers
 * assign the package-private fields directly, which is why the class sits in the model's package,
 * and FastLoginModel_Factory uses them right after building each model.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastLoginModel_MembersInjector implements MembersInjector<FastLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FastLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FastLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FastLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FastLoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment, with null accepted and stored.
   */
  public static void injectMGson(FastLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FastLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
