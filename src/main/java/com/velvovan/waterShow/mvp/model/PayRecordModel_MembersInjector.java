/*
 * Fills the two injected fields of a PayRecordModel. injectMembers pulls the values from stored
 * providers, while the static helpers take them as arguments; the factory calls the static
 * helpers.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayRecordModel_MembersInjector implements MembersInjector<PayRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayRecordModel instance) {
    // Gson is set before Application, and both providers are queried anew on every call,
    // overwriting any earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because the field is package-private and this class lives in the
   * same package.
   */
  public static void injectMGson(PayRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PayRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
