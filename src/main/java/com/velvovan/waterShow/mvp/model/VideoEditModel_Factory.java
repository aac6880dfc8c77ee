/*
 * Builds VideoEditModel instances in two steps. get constructs the model from the repository
 * manager provider, then writes the Gson and Application fields with
 * VideoEditModel_MembersInjector's static setters. Every get call pulls fresh values from all
 * three providers, so instance sharing is decided by the providers passed in, not by this class.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoEditModel_Factory implements Factory<VideoEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoEditModel get() {
    // The instance must exist before its fields can be injected, which fixes this order.
    VideoEditModel instance = newVideoEditModel(repositoryManagerProvider.get());
    VideoEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoEditModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain constructor call shared with get; a model made here has null Gson and Application until
   * the setters run.
   */
  public static VideoEditModel newVideoEditModel(IRepositoryManager repositoryManager) {
    return new VideoEditModel(repositoryManager);
  }
}
