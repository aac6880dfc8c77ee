/*
 * Builds VideoDetailModel instances. get first constructs the model from the repository manager
 * provider, then sets its Gson and Application fields through VideoDetailModel_MembersInjector, so
 * callers receive a populated instance. Each get call asks every provider again, so whether
 * instances are shared depends only on the providers handed to create or the constructor.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailModel_Factory implements Factory<VideoDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoDetailModel get() {
    // Constructor injection has to come first because the field setters need an existing instance
    // to write into.
    VideoDetailModel instance = newVideoDetailModel(repositoryManagerProvider.get());
    VideoDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static construction path used by get; the Gson and Application fields stay null until the
   * injector's setters are called.
   */
  public static VideoDetailModel newVideoDetailModel(IRepositoryManager repositoryManager) {
    return new VideoDetailModel(repositoryManager);
  }
}
