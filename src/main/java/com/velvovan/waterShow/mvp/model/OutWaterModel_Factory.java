/*
 * Builds OutWaterModel objects: get() constructs one with the repository manager from its
 * provider, then sets the Gson and Application fields through OutWaterModel_MembersInjector. The
 * static create wraps the three providers in a new factory, while newOutWaterModel builds a model
 * that gets no field injection.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutWaterModel_Factory implements Factory<OutWaterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OutWaterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OutWaterModel get() {
    // Each get() call constructs a new model; the two fields are assigned only once the
    // constructor has returned, so the constructor must not depend on mGson or mApplication.
    OutWaterModel instance = new OutWaterModel(repositoryManagerProvider.get());
    OutWaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OutWaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OutWaterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OutWaterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves out field injection, so mGson and mApplication stay null until something assigns them.
   */
  public static OutWaterModel newOutWaterModel(IRepositoryManager repositoryManager) {
    return new OutWaterModel(repositoryManager);
  }
}
