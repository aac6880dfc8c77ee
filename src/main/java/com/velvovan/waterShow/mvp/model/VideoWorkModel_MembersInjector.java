/*
 * Sets the two @Inject fields of an existing VideoWorkModel. injectMembers reads one value from
 * each provider and passes it to the static setters, which the factory also calls directly. The
 * package-private fields are reachable because this class is in the model's package.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoWorkModel_MembersInjector implements MembersInjector<VideoWorkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoWorkModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoWorkModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoWorkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoWorkModel instance) {
    // Gson first, then Application; no null checks, so a null from a provider ends up in the
    // field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoWorkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoWorkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
