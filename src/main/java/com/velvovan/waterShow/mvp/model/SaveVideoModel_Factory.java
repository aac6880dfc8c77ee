/*
 * Produces SaveVideoModel instances. get() runs the constructor with a repository manager from its
 * provider, then fills mGson and mApplication through the static setters of
 * SaveVideoModel_MembersInjector. create only bundles the three providers into a new factory, and
 * newSaveVideoModel runs the constructor alone.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveVideoModel_Factory implements Factory<SaveVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SaveVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SaveVideoModel get() {
    // Each call builds a new model and asks every provider again; nothing here caches the result.
    SaveVideoModel instance = new SaveVideoModel(repositoryManagerProvider.get());
    // The field setters must follow the constructor because they need the instance; skipping them
    // leaves both fields null.
    SaveVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SaveVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SaveVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SaveVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so the caller must set mGson and mApplication before the model reads
   * them.
   */
  public static SaveVideoModel newSaveVideoModel(IRepositoryManager repositoryManager) {
    return new SaveVideoModel(repositoryManager);
  }
}
