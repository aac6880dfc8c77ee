/*
 * Assigns the Gson and Application fields of an existing AddWaterModel. The static helpers write
 * the package-private fields directly, so this class must share the model's package, and the
 * factory uses them right after construction.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWaterModel_MembersInjector implements MembersInjector<AddWaterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddWaterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddWaterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddWaterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddWaterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores whatever is passed, null included, with no check.
   */
  public static void injectMGson(AddWaterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddWaterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
