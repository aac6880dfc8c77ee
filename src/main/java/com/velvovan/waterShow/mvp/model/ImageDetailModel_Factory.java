/*
 * Builds ImageDetailModel instances. get() draws a repository manager from its provider for the
 * constructor, then fills the Gson and Application fields through the static setters of
 * ImageDetailModel_MembersInjector. The three providers are fixed when the factory is created and
 * are read again on every get() call, so each call yields a new model.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageDetailModel_Factory implements Factory<ImageDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageDetailModel get() {
    // Constructor injection happens before field injection. Until the next two lines run, the
    // instance has no Gson or Application.
    ImageDetailModel instance = new ImageDetailModel(repositoryManagerProvider.get());
    ImageDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses constructor injection only. The Gson and Application fields stay null unless they are set
   * afterwards.
   */
  public static ImageDetailModel newImageDetailModel(IRepositoryManager repositoryManager) {
    return new ImageDetailModel(repositoryManager);
  }
}
