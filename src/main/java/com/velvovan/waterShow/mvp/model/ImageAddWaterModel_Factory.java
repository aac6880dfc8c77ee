/*
 * Builds ImageAddWaterModel objects for dependency injection. get() calls the constructor with a
 * repository manager from its provider, then sets the Gson and Application fields through the
 * static setters of ImageAddWaterModel_MembersInjector. Each get() reads every provider again, so
 * whether instances are shared comes down to the providers passed to create().
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageAddWaterModel_Factory implements Factory<ImageAddWaterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ImageAddWaterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageAddWaterModel get() {
    // The constructor takes only the repository manager; the other two dependencies are set as
    // fields once the instance exists.
    ImageAddWaterModel instance = new ImageAddWaterModel(repositoryManagerProvider.get());
    ImageAddWaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageAddWaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageAddWaterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageAddWaterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager alone; its Gson and Application fields are not set
   * here and must be injected separately if they are needed.
   */
  public static ImageAddWaterModel newImageAddWaterModel(IRepositoryManager repositoryManager) {
    return new ImageAddWaterModel(repositoryManager);
  }
}
