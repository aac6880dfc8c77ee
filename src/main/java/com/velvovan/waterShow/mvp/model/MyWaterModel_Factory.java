/*
 * Builds MyWaterModel objects: get() constructs one with the repository manager from its provider,
 * then sets the Gson and Application fields through MyWaterModel_MembersInjector. The static
 * create wraps the three providers in a new factory, while newMyWaterModel builds a model with no
 * field injection.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWaterModel_Factory implements Factory<MyWaterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWaterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyWaterModel get() {
    // Each get() call constructs a new model; the two fields are assigned only after the
    // constructor returns, so the constructor must not use mGson or mApplication.
    MyWaterModel instance = new MyWaterModel(repositoryManagerProvider.get());
    MyWaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyWaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyWaterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWaterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null until something assigns them.
   */
  public static MyWaterModel newMyWaterModel(IRepositoryManager repositoryManager) {
    return new MyWaterModel(repositoryManager);
  }
}
