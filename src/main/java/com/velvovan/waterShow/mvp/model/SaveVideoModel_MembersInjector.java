/*
 * Sets the Gson and Application fields on a SaveVideoModel that has already been built.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. The setters are public and static so SaveVideoModel_Factory can call them right after it
 * runs the constructor.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveVideoModel_MembersInjector implements MembersInjector<SaveVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SaveVideoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SaveVideoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SaveVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application. If the Application provider throws, mGson stays set but
   * mApplication does not.
   */
  @Override
  public void injectMembers(SaveVideoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SaveVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SaveVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
