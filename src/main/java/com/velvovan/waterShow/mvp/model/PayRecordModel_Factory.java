/*
 * Produces PayRecordModel objects. get() resolves the repository manager for the constructor, then
 * sets mGson and mApplication using PayRecordModel_MembersInjector's static setters.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayRecordModel_Factory implements Factory<PayRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public PayRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayRecordModel get() {
    // The instance exists before its fields are set, so code in the constructor cannot rely on
    // mGson or mApplication. Every get() builds a new object from fresh provider values.
    PayRecordModel instance = new PayRecordModel(repositoryManagerProvider.get());
    PayRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path, which leaves the result's injected fields null.
   */
  public static PayRecordModel newPayRecordModel(IRepositoryManager repositoryManager) {
    return new PayRecordModel(repositoryManager);
  }
}
