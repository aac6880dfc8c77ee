/*
 * Produces SubWaterModel instances. get() runs the constructor with a repository manager from its
 * provider, then fills mGson and mApplication through SubWaterModel_MembersInjector's static
 * setters. create only wraps the three providers, and newSubWaterModel calls the constructor
 * alone.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubWaterModel_Factory implements Factory<SubWaterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubWaterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubWaterModel get() {
    // Each call makes a new model and asks every provider again; nothing here caches the result.
    SubWaterModel instance = new SubWaterModel(repositoryManagerProvider.get());
    // The setters come after the constructor because they need the instance; without them both
    // fields stay null.
    SubWaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubWaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubWaterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubWaterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so mGson and mApplication must be set by the caller before use.
   */
  public static SubWaterModel newSubWaterModel(IRepositoryManager repositoryManager) {
    return new SubWaterModel(repositoryManager);
  }
}
