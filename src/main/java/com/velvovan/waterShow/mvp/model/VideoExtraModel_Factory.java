/*
 * Builds VideoExtraModel instances. get constructs the model with the repository manager from its
 * provider, then sets Gson and Application through VideoExtraModel_MembersInjector's static
 * setters. Each call to get reads all three providers again, so any sharing of instances comes
 * from the providers supplied to create.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoExtraModel_Factory implements Factory<VideoExtraModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoExtraModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoExtraModel get() {
    // Field injection needs the constructed instance, so the constructor call comes first.
    VideoExtraModel instance = newVideoExtraModel(repositoryManagerProvider.get());
    VideoExtraModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoExtraModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoExtraModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoExtraModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Shared constructor path; the returned model's injected fields are null until the setters run,
   * though its request methods only need the repository manager.
   */
  public static VideoExtraModel newVideoExtraModel(IRepositoryManager repositoryManager) {
    return new VideoExtraModel(repositoryManager);
  }
}
