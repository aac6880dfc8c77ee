/*
 * Builds a PhotoWaterModel for Dagger. get constructs the model with a repository manager, then
 * sets its two injected fields through PhotoWaterModel_MembersInjector. Each call reads all three
 * providers and returns a new model object.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoWaterModel_Factory implements Factory<PhotoWaterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotoWaterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhotoWaterModel get() {
    // Constructor injection runs before field injection, so mGson and mApplication are still null
    // while the PhotoWaterModel constructor runs.
    PhotoWaterModel instance = new PhotoWaterModel(repositoryManagerProvider.get());
    PhotoWaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhotoWaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is looked up until get is called.
   */
  public static PhotoWaterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoWaterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager alone. Its Gson and Application fields stay null
   * unless a caller injects them afterwards.
   */
  public static PhotoWaterModel newPhotoWaterModel(IRepositoryManager repositoryManager) {
    return new PhotoWaterModel(repositoryManager);
  }
}
