/*
 * Builds FastLoginModel objects for the dependency graph. get calls the constructor with the
 * repository manager, then fills mGson and mApplication through FastLoginModel_MembersInjector.
 * Providers are read on each get call, so no model is reused.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastLoginModel_Factory implements Factory<FastLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FastLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FastLoginModel get() {
    FastLoginModel instance = new FastLoginModel(repositoryManagerProvider.get());
    FastLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FastLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading them; nothing is resolved before get.
   */
  public static FastLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FastLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model has both injected fields null.
   */
  public static FastLoginModel newFastLoginModel(IRepositoryManager repositoryManager) {
    return new FastLoginModel(repositoryManager);
  }
}
