/*
 * Produces AddWaterModel objects for the dependency graph. get passes the repository manager to
 * the constructor, then sets mGson and mApplication through AddWaterModel_MembersInjector. The
 * stored providers are read on each get call, so every call yields a separate instance.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWaterModel_Factory implements Factory<AddWaterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddWaterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddWaterModel get() {
    AddWaterModel instance = new AddWaterModel(repositoryManagerProvider.get());
    AddWaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddWaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; none of them is invoked until get is called.
   */
  public static AddWaterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddWaterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built by the constructor alone, with both injected fields left null.
   */
  public static AddWaterModel newAddWaterModel(IRepositoryManager repositoryManager) {
    return new AddWaterModel(repositoryManager);
  }
}
