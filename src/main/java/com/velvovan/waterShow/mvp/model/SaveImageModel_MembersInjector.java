/*
 * Sets the Gson and Application fields on a SaveImageModel that already exists. injectMembers
 * takes one value from each provider stored at construction and passes it to the matching static
 * setter. The setters are public and static, so a factory can call them right after it runs the
 * model's constructor.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveImageModel_MembersInjector implements MembersInjector<SaveImageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SaveImageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SaveImageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SaveImageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application. If the Application provider throws, mGson stays set but
   * mApplication does not.
   */
  @Override
  public void injectMembers(SaveImageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SaveImageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SaveImageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
