/*
 * Creates AddRecordModel objects for the dependency graph. get builds each object with the
 * repository manager through the constructor, then fills mGson and mApplication through
 * AddRecordModel_MembersInjector. Providers are stored unread and queried on every get, so no
 * instance is shared between calls.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecordModel_Factory implements Factory<AddRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddRecordModel get() {
    AddRecordModel instance = new AddRecordModel(repositoryManagerProvider.get());
    AddRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; their values are first read when get runs.
   */
  public static AddRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely: the returned model has mGson and mApplication still null.
   */
  public static AddRecordModel newAddRecordModel(IRepositoryManager repositoryManager) {
    return new AddRecordModel(repositoryManager);
  }
}
