/*
 * Builds ForgetPsdModel objects for dependency injection. get() calls the constructor with a
 * repository manager from its provider, then sets the Gson and Application fields through the
 * static setters of ForgetPsdModel_MembersInjector. The providers are queried again on every
 * get(), so the lifetime of the result depends on what create() was given.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPsdModel_Factory implements Factory<ForgetPsdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ForgetPsdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetPsdModel get() {
    // The constructor receives the repository manager; the two fields can only be assigned once
    // the instance exists.
    ForgetPsdModel instance = new ForgetPsdModel(repositoryManagerProvider.get());
    ForgetPsdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPsdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetPsdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPsdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields have not been assigned here; callers that
   * need them must inject them separately.
   */
  public static ForgetPsdModel newForgetPsdModel(IRepositoryManager repositoryManager) {
    return new ForgetPsdModel(repositoryManager);
  }
}
