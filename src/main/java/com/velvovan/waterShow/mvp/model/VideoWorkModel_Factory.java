/*
 * Builds VideoWorkModel instances. get constructs the model from the repository manager provider,
 * then fills Gson and Application using VideoWorkModel_MembersInjector's static setters. Each get
 * call reads every provider again, so whether callers share one model depends on the providers
 * supplied to create.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoWorkModel_Factory implements Factory<VideoWorkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoWorkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoWorkModel get() {
    // The constructor must run before the setters, which need an instance to write into.
    VideoWorkModel instance = newVideoWorkModel(repositoryManagerProvider.get());
    VideoWorkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoWorkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoWorkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoWorkModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static construction path used by get; the model's Gson and Application stay null until the
   * setters are applied.
   */
  public static VideoWorkModel newVideoWorkModel(IRepositoryManager repositoryManager) {
    return new VideoWorkModel(repositoryManager);
  }
}
