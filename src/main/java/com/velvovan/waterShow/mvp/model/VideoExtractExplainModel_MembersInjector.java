/*
 * Assigns the Gson and Application fields of an existing VideoExtractExplainModel. injectMembers
 * draws one value from each provider and delegates to the static setters, which the factory also
 * calls directly after construction. Writing package-private fields is possible only because this
 * class sits in the model's package.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoExtractExplainModel_MembersInjector
    implements MembersInjector<VideoExtractExplainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoExtractExplainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoExtractExplainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoExtractExplainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoExtractExplainModel instance) {
    // Order is Gson, then Application; a null from either provider is stored without a check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoExtractExplainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoExtractExplainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
