/*
 * Creates ImageMosaicModel instances. get() passes a repository manager from its provider to the
 * constructor, then sets the Gson and Application fields through
 * ImageMosaicModel_MembersInjector's static setters. The providers are stored at construction and
 * queried again on each get(), so every call builds a separate model.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageMosaicModel_Factory implements Factory<ImageMosaicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageMosaicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageMosaicModel get() {
    // The model is constructed first and only then receives its field values. Between these lines
    // its Gson and Application are still null.
    ImageMosaicModel instance = new ImageMosaicModel(repositoryManagerProvider.get());
    ImageMosaicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageMosaicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageMosaicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageMosaicModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned model has null Gson and Application until
   * something assigns them.
   */
  public static ImageMosaicModel newImageMosaicModel(IRepositoryManager repositoryManager) {
    return new ImageMosaicModel(repositoryManager);
  }
}
