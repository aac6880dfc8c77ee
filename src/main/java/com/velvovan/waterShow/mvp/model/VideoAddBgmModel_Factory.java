/*
 * Produces VideoAddBgmModel instances. get() runs the constructor with a repository manager taken
 * from its provider, then fills mGson and mApplication through VideoAddBgmModel_MembersInjector's
 * static setters. create only wraps the three providers, and newVideoAddBgmModel calls the
 * constructor without any field injection.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAddBgmModel_Factory implements Factory<VideoAddBgmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAddBgmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoAddBgmModel get() {
    // Each call builds a new model and asks every provider again; nothing here keeps the result.
    VideoAddBgmModel instance = new VideoAddBgmModel(repositoryManagerProvider.get());
    // The setters run after the constructor because they need the instance; if they are skipped,
    // both fields remain null.
    VideoAddBgmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoAddBgmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoAddBgmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoAddBgmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so the caller must set mGson and mApplication before they are read.
   */
  public static VideoAddBgmModel newVideoAddBgmModel(IRepositoryManager repositoryManager) {
    return new VideoAddBgmModel(repositoryManager);
  }
}
