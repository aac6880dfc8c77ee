/*
 * Produces VideoAddWaterModel instances. get() runs the constructor with a repository manager from
 * its provider, then fills mGson and mApplication through VideoAddWaterModel_MembersInjector's
 * static setters. create only bundles the three providers into a factory, and
 * newVideoAddWaterModel calls the constructor without setting either injected field.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAddWaterModel_Factory implements Factory<VideoAddWaterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAddWaterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoAddWaterModel get() {
    // Each call builds a new model and asks every provider again; nothing in this factory caches
    // the instance.
    VideoAddWaterModel instance = new VideoAddWaterModel(repositoryManagerProvider.get());
    // The setters follow the constructor because they need the instance; leaving them out keeps
    // both fields null.
    VideoAddWaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoAddWaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoAddWaterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoAddWaterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so mGson and mApplication must be set by the caller before the model
   * uses them.
   */
  public static VideoAddWaterModel newVideoAddWaterModel(IRepositoryManager repositoryManager) {
    return new VideoAddWaterModel(repositoryManager);
  }
}
