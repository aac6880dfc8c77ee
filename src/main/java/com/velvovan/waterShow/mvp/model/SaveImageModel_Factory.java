/*
 * Creates SaveImageModel instances. get() constructs one with the repository manager and then
 * injects mGson and mApplication through SaveImageModel_MembersInjector's static setters.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveImageModel_Factory implements Factory<SaveImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only keeps the three providers, and none is called before get().
   */
  public SaveImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SaveImageModel get() {
    // The fields are set after the constructor returns, so the constructor must not use them. Each
    // get() builds a distinct instance with fresh provider values.
    SaveImageModel instance = new SaveImageModel(repositoryManagerProvider.get());
    SaveImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SaveImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SaveImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SaveImageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation, which leaves mGson and mApplication null.
   */
  public static SaveImageModel newSaveImageModel(IRepositoryManager repositoryManager) {
    return new SaveImageModel(repositoryManager);
  }
}
