/*
 * Builds HAddWaterModel objects for dependency injection. get() passes a repository manager from
 * its provider to the constructor, then sets the Gson and Application fields through the static
 * setters of HAddWaterModel_MembersInjector. Each get() queries all three providers again, so
 * sharing between instances depends only on the providers passed to create().
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HAddWaterModel_Factory implements Factory<HAddWaterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public HAddWaterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HAddWaterModel get() {
    // The constructor has to run before the field setters, since they write into this instance.
    HAddWaterModel instance = new HAddWaterModel(repositoryManagerProvider.get());
    HAddWaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HAddWaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HAddWaterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HAddWaterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model from the repository manager only; the Gson and Application fields are
   * left for a separate injection step.
   */
  public static HAddWaterModel newHAddWaterModel(IRepositoryManager repositoryManager) {
    return new HAddWaterModel(repositoryManager);
  }
}
