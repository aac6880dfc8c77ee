/*
 * Builds HMineModel objects for dependency injection. get() calls the constructor with a
 * repository manager from its provider, then sets the Gson and Application fields through the
 * static setters of HMineModel_MembersInjector. Because every get() reads the providers again,
 * whether the results are shared is decided only by the providers given to create().
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HMineModel_Factory implements Factory<HMineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public HMineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HMineModel get() {
    // The instance must exist before its injected fields can be assigned.
    HMineModel instance = new HMineModel(repositoryManagerProvider.get());
    HMineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HMineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HMineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HMineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager alone; Gson and Application are not assigned by
   * this method.
   */
  public static HMineModel newHMineModel(IRepositoryManager repositoryManager) {
    return new HMineModel(repositoryManager);
  }
}
