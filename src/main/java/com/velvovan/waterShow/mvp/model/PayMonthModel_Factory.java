/*
 * Builds PayMonthModel instances from three providers. get() calls the constructor with the
 * repository manager, then fills the two injected fields through PayMonthModel_MembersInjector's
 * static setters.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayMonthModel_Factory implements Factory<PayMonthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayMonthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayMonthModel get() {
    // Construction comes first and field injection after, so both fields are still null while the
    // constructor runs. Each get() returns a new instance and pulls fresh values from every
    // provider.
    PayMonthModel instance = new PayMonthModel(repositoryManagerProvider.get());
    PayMonthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayMonthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayMonthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayMonthModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until something
   * else injects them.
   */
  public static PayMonthModel newPayMonthModel(IRepositoryManager repositoryManager) {
    return new PayMonthModel(repositoryManager);
  }
}
