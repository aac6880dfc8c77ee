/*
 * Produces ImageOutModel instances. get() supplies the constructor with a repository manager, then
 * sets Gson and Application via ImageOutModel_MembersInjector's static setters. Because the
 * providers are read on every get(), each call returns a new, fully injected model.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageOutModel_Factory implements Factory<ImageOutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageOutModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageOutModel get() {
    // Field injection has to follow construction, because the setters need an existing instance to
    // write into.
    ImageOutModel instance = new ImageOutModel(repositoryManagerProvider.get());
    ImageOutModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageOutModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageOutModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageOutModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only its repository manager. Its injected fields remain null unless set
   * later.
   */
  public static ImageOutModel newImageOutModel(IRepositoryManager repositoryManager) {
    return new ImageOutModel(repositoryManager);
  }
}
