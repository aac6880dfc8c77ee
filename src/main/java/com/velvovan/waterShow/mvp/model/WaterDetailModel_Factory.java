/*
 * Builds WaterDetailModel instances. get constructs the model with the repository manager from its
 * provider, then sets Gson and Application through WaterDetailModel_MembersInjector's static
 * setters, returning a populated object. Every get call asks all three providers again, so
 * instance sharing is decided by the providers handed to create or the constructor.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterDetailModel_Factory implements Factory<WaterDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaterDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaterDetailModel get() {
    // Field injection needs a constructed object, so construction comes first.
    WaterDetailModel instance = newWaterDetailModel(repositoryManagerProvider.get());
    WaterDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WaterDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaterDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaterDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Shared constructor path used by get; the injected fields remain null until the setters run.
   */
  public static WaterDetailModel newWaterDetailModel(IRepositoryManager repositoryManager) {
    return new WaterDetailModel(repositoryManager);
  }
}
