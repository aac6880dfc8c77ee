/*
 * Produces VideoCupModel instances. get() runs the constructor with a repository manager from its
 * provider, then fills mGson and mApplication through VideoCupModel_MembersInjector's static
 * setters. create only wraps the three providers, and newVideoCupModel calls the constructor
 * alone.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCupModel_Factory implements Factory<VideoCupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoCupModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoCupModel get() {
    // Each call builds a new model and asks every provider again; nothing here caches the result.
    VideoCupModel instance = new VideoCupModel(repositoryManagerProvider.get());
    // The setters come after the constructor because they need the instance; skipping them leaves
    // both fields null.
    VideoCupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoCupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoCupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoCupModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so the caller must set mGson and mApplication before use.
   */
  public static VideoCupModel newVideoCupModel(IRepositoryManager repositoryManager) {
    return new VideoCupModel(repositoryManager);
  }
}
