/*
 * Builds MyCardModel objects: get() constructs one with the repository manager from its provider,
 * then sets the Gson and Application fields through MyCardModel_MembersInjector. The static create
 * wraps the three providers in a new factory, while newMyCardModel builds a model with no field
 * injection at all.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardModel_Factory implements Factory<MyCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCardModel get() {
    // Each get() call runs the constructor again, so it returns a new model every time; the two
    // fields are set only after the constructor returns, so the constructor cannot read mGson or
    // mApplication.
    MyCardModel instance = new MyCardModel(repositoryManagerProvider.get());
    MyCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null until something assigns them.
   */
  public static MyCardModel newMyCardModel(IRepositoryManager repositoryManager) {
    return new MyCardModel(repositoryManager);
  }
}
