/*
 * Creates ImgCaseModel instances. get() constructs the model with a repository manager from its
 * provider, then assigns Gson and Application through ImgCaseModel_MembersInjector's static
 * setters. Providers are kept from construction and read anew on each get(), giving a distinct
 * model each time.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImgCaseModel_Factory implements Factory<ImgCaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImgCaseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImgCaseModel get() {
    // The instance must exist before its fields can be filled, so construction comes first and
    // field injection follows.
    ImgCaseModel instance = new ImgCaseModel(repositoryManagerProvider.get());
    ImgCaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImgCaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImgCaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImgCaseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with constructor injection only. Gson and Application stay null unless
   * assigned afterwards.
   */
  public static ImgCaseModel newImgCaseModel(IRepositoryManager repositoryManager) {
    return new ImgCaseModel(repositoryManager);
  }
}
