/*
 * Builds HOutWaterModel objects for dependency injection. get() passes a repository manager from
 * its provider to the constructor, then sets the Gson and Application fields through the static
 * setters of HOutWaterModel_MembersInjector. All three providers are asked again on every get(),
 * so the lifetime of the results depends on the providers supplied to create().
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HOutWaterModel_Factory implements Factory<HOutWaterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public HOutWaterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HOutWaterModel get() {
    // Construction comes first because the setters that follow need a target instance.
    HOutWaterModel instance = new HOutWaterModel(repositoryManagerProvider.get());
    HOutWaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HOutWaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HOutWaterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HOutWaterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built from the repository manager alone, without assigning its Gson or
   * Application fields.
   */
  public static HOutWaterModel newHOutWaterModel(IRepositoryManager repositoryManager) {
    return new HOutWaterModel(repositoryManager);
  }
}
