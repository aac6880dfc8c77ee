/*
 * Builds OtherLoginModel objects: get() constructs one with the repository manager from its
 * provider, then sets the Gson and Application fields through OtherLoginModel_MembersInjector. The
 * static create wraps the three providers in a new factory, while newOtherLoginModel builds a
 * model with no field injection.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherLoginModel_Factory implements Factory<OtherLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OtherLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OtherLoginModel get() {
    // Each get() call constructs a new model; the fields are set only after the constructor
    // returns, so the constructor cannot read mGson or mApplication, although login and
    // registerAccount do not need them.
    OtherLoginModel instance = new OtherLoginModel(repositoryManagerProvider.get());
    OtherLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OtherLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OtherLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OtherLoginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null until something assigns them.
   */
  public static OtherLoginModel newOtherLoginModel(IRepositoryManager repositoryManager) {
    return new OtherLoginModel(repositoryManager);
  }
}
