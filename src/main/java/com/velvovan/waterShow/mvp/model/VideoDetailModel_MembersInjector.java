/*
 * Fills the two @Inject fields of an existing VideoDetailModel. injectMembers takes one value from
 * each provider and passes it to the static setters, which the factory also calls directly. The
 * setters can write the package-private fields only because this class is in the model's package.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailModel_MembersInjector implements MembersInjector<VideoDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoDetailModel instance) {
    // Gson is set before Application. Neither setter checks for null, so a null from a provider
    // leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
