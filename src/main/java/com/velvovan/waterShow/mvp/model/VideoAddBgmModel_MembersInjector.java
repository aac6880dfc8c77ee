/*
 * Sets the Gson and Application fields on a VideoAddBgmModel that has already been built.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. The setters are public and static so VideoAddBgmModel_Factory can call them directly
 * after it runs the constructor.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAddBgmModel_MembersInjector implements MembersInjector<VideoAddBgmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAddBgmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoAddBgmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoAddBgmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application. If the Application provider throws, mGson is already set
   * but mApplication is not.
   */
  @Override
  public void injectMembers(VideoAddBgmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoAddBgmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoAddBgmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
