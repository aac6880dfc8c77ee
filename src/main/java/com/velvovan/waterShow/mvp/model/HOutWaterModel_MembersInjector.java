/*
 * Fills the Gson and Application fields of an HOutWaterModel that already exists. injectMembers
 * gets both values from its providers and calls the static setters, which HOutWaterModel_Factory
 * also calls right after construction. The direct field writes rely on this class sharing
 * HOutWaterModel's package.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HOutWaterModel_MembersInjector implements MembersInjector<HOutWaterModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public HOutWaterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HOutWaterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HOutWaterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HOutWaterModel instance) {
    // Gson is set before Application, and neither value is checked for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HOutWaterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HOutWaterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
