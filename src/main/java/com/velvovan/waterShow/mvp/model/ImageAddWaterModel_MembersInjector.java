/*
 * Assigns the Gson and Application fields of an existing ImageAddWaterModel. injectMembers takes
 * both values from its providers and passes them to the two static setters, which
 * ImageAddWaterModel_Factory also calls right after construction. These direct field writes
 * require this class to share ImageAddWaterModel's package.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageAddWaterModel_MembersInjector implements MembersInjector<ImageAddWaterModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ImageAddWaterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageAddWaterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImageAddWaterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImageAddWaterModel instance) {
    // Gson is assigned first, then Application. A null from either provider is stored unchecked.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ImageAddWaterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageAddWaterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
