/*
 * Builds MyImageModel objects: get() constructs one with the repository manager from its provider,
 * then sets the Gson and Application fields through MyImageModel_MembersInjector. The static
 * create wraps the three providers in a new factory, while newMyImageModel builds a model with no
 * field injection.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyImageModel_Factory implements Factory<MyImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyImageModel get() {
    // Every get() call constructs a new model; the fields are assigned only once the constructor
    // has returned, so the constructor cannot rely on mGson or mApplication.
    MyImageModel instance = new MyImageModel(repositoryManagerProvider.get());
    MyImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyImageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves out field injection, so mGson and mApplication stay null until something assigns them.
   */
  public static MyImageModel newMyImageModel(IRepositoryManager repositoryManager) {
    return new MyImageModel(repositoryManager);
  }
}
