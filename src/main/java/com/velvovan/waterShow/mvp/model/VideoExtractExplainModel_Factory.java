/*
 * Builds VideoExtractExplainModel instances. get constructs the model from the repository manager
 * provider and then sets its Gson and Application fields via
 * VideoExtractExplainModel_MembersInjector's static setters, so the returned object has every
 * injected member filled. All three providers are read on each get call, so instance reuse is
 * governed by those providers rather than by this factory.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoExtractExplainModel_Factory implements Factory<VideoExtractExplainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoExtractExplainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoExtractExplainModel get() {
    // Construction must precede field injection because the setters write into this instance.
    VideoExtractExplainModel instance = newVideoExtractExplainModel(repositoryManagerProvider.get());
    VideoExtractExplainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoExtractExplainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoExtractExplainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoExtractExplainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor path reused by get; getExplain works on such an instance because it needs
   * only the repository manager, while Gson and Application stay null until injected.
   */
  public static VideoExtractExplainModel newVideoExtractExplainModel(
      IRepositoryManager repositoryManager) {
    return new VideoExtractExplainModel(repositoryManager);
  }
}
