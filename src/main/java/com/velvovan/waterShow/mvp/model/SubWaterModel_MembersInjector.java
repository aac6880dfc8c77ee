/*
 * Sets the Gson and Application fields on a SubWaterModel that has already been built.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. The setters are public and static so SubWaterModel_Factory can call them right after the
 * constructor runs.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubWaterModel_MembersInjector implements MembersInjector<SubWaterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubWaterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubWaterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubWaterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application. If the Application provider throws, mGson stays set while
   * mApplication does not.
   */
  @Override
  public void injectMembers(SubWaterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SubWaterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SubWaterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
