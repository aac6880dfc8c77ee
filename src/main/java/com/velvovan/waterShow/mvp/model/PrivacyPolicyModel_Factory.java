/*
 * Creates PrivacyPolicyModel objects. It passes the repository manager provider's value to the
 * constructor, then hands the Gson and Application provider values to
 * PrivacyPolicyModel_MembersInjector's setters.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyModel_Factory implements Factory<PrivacyPolicyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the three providers as given, and none of them is invoked until get().
   */
  public PrivacyPolicyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PrivacyPolicyModel get() {
    // Field injection follows construction, so the fields are null inside the constructor. Each
    // get() call builds a new object rather than returning one from an earlier call.
    PrivacyPolicyModel instance = new PrivacyPolicyModel(repositoryManagerProvider.get());
    PrivacyPolicyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PrivacyPolicyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PrivacyPolicyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrivacyPolicyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the constructor alone, leaving mGson and mApplication null.
   */
  public static PrivacyPolicyModel newPrivacyPolicyModel(IRepositoryManager repositoryManager) {
    return new PrivacyPolicyModel(repositoryManager);
  }
}
