/*
 * Produces VideoCaseModel instances. get() runs the constructor with a repository manager from its
 * provider, then fills mGson and mApplication through VideoCaseModel_MembersInjector's static
 * setters. create only wraps the three providers, and newVideoCaseModel calls the constructor
 * alone.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCaseModel_Factory implements Factory<VideoCaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoCaseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoCaseModel get() {
    // Each call builds a new model and asks every provider again; nothing here caches the result.
    VideoCaseModel instance = new VideoCaseModel(repositoryManagerProvider.get());
    // The setters come after the constructor because they need the instance; skipping them leaves
    // both fields null.
    VideoCaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoCaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoCaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoCaseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so the caller must set mGson and mApplication before they are read.
   */
  public static VideoCaseModel newVideoCaseModel(IRepositoryManager repositoryManager) {
    return new VideoCaseModel(repositoryManager);
  }
}
