/*
 * Supplies ShootModel instances to Dagger. get first builds the model from the repository manager
 * provider and only then fills mGson and mApplication through ShootModel_MembersInjector, because
 * field injection needs an existing instance. Each get call asks all three providers for a value.
 * The static create and newShootModel helpers build the factory, or a bare model with its fields
 * left unset.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShootModel_Factory implements Factory<ShootModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShootModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShootModel get() {
    // The constructor must run first; the two injections below write into this instance.
    ShootModel instance = newShootModel(repositoryManagerProvider.get());
    ShootModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShootModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShootModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShootModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShootModel newShootModel(IRepositoryManager repositoryManager) {
    return new ShootModel(repositoryManager);
  }
}
