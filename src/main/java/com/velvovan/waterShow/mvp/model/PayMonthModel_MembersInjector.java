/*
 * Assigns PayMonthModel's two injected fields. injectMembers takes the values from the providers
 * held here, while the static setters take them as arguments; the factory uses the static setters.
 */
package com.velvovan.waterShow.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMonthModel_MembersInjector implements MembersInjector<PayMonthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayMonthModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayMonthModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayMonthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayMonthModel instance) {
    // Each call asks both providers for a value again, so the fields get whatever each provider
    // returns at that moment. Gson is set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class shares the
   * model's package.
   */
  public static void injectMGson(PayMonthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PayMonthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
