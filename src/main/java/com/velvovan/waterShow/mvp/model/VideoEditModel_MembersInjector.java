/*
 * Injects the Gson and Application fields into an already built VideoEditModel. injectMembers
 * reads each provider once and delegates to the static setters, which VideoEditModel_Factory also
 * uses. Direct field writes work because this class shares the model's package.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoEditModel_MembersInjector implements MembersInjector<VideoEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoEditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoEditModel instance) {
    // Fixed order: Gson, then Application. No null check, so a provider's null is stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
