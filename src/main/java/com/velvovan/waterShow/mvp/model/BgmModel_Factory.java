/*
 * Creates BgmModel objects for the dependency graph. get constructs each model with the repository
 * manager, then fills mGson and mApplication through BgmModel_MembersInjector. The providers are
 * kept unread until get, and each get yields a new model.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BgmModel_Factory implements Factory<BgmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BgmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BgmModel get() {
    BgmModel instance = new BgmModel(repositoryManagerProvider.get());
    BgmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BgmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Captures the three providers without calling any of them.
   */
  public static BgmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BgmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model keeps mGson and mApplication null.
   */
  public static BgmModel newBgmModel(IRepositoryManager repositoryManager) {
    return new BgmModel(repositoryManager);
  }
}
