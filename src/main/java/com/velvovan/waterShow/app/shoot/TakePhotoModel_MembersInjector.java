/*
 * Sets TakePhotoModel's two injected fields. injectMembers reads each provider once and passes the
 * value to a static setter, the same setters TakePhotoModel_Factory calls. The setters assign the
 * model's fields directly from this package, so mGson and mApplication must not become private.
 */
package com.velvovan.waterShow.app.shoot;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakePhotoModel_MembersInjector implements MembersInjector<TakePhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TakePhotoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TakePhotoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TakePhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TakePhotoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check here; the model's onDestroy later sets these fields back to null.
   */
  public static void injectMGson(TakePhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TakePhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
