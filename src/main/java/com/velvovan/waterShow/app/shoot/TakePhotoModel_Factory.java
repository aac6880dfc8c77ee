/*
 * Builds TakePhotoModel for Dagger in two steps. The constructor receives the repository manager,
 * then Gson and Application are written into fields through TakePhotoModel_MembersInjector. Every
 * get() pulls once from each of the three providers and returns a new model.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakePhotoModel_Factory implements Factory<TakePhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TakePhotoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TakePhotoModel get() {
    // Field injection comes after construction, so the model's constructor still sees mGson and
    // mApplication as null.
    TakePhotoModel instance = newTakePhotoModel(repositoryManagerProvider.get());
    TakePhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TakePhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TakePhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TakePhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A direct constructor call; a model built this way has no Gson or Application unless the
   * injector's setters are called.
   */
  public static TakePhotoModel newTakePhotoModel(IRepositoryManager repositoryManager) {
    return new TakePhotoModel(repositoryManager);
  }
}
