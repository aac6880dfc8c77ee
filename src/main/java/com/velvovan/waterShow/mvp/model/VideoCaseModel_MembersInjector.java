/*
 * Sets the Gson and Application fields on a VideoCaseModel that has already been built.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. The setters are public and static so VideoCaseModel_Factory can call them right after it
 * runs the constructor.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCaseModel_MembersInjector implements MembersInjector<VideoCaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoCaseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoCaseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoCaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application. If the Application provider throws, mGson stays set but
   * mApplication does not.
   */
  @Override
  public void injectMembers(VideoCaseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoCaseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoCaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
