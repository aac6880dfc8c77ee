/*
 * Writes the two @Inject fields of an existing VideoExtraModel. injectMembers takes one value from
 * each provider and hands it to the static setters, which the factory also calls after
 * construction. Assigning the package-private fields works because this class is in the model's
 * package.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoExtraModel_MembersInjector implements MembersInjector<VideoExtraModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoExtraModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoExtraModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoExtraModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoExtraModel instance) {
    // Gson is assigned before Application. The setters store whatever they are given, including
    // null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoExtraModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoExtraModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
