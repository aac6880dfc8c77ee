/*
 * Supplies the privacy-policy contract Model by taking a PrivacyPolicyModel from an injected
 * Provider and passing it through PrivacyPolicyModule.providePrivacyPolicyModel. Each get() call
 * fetches a value from the provider first and only then calls the module. The static proxy rejects
 * a null result.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.PrivacyPolicyContract;
import com.velvovan.waterShow.mvp.model.PrivacyPolicyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyPolicyModule_ProvidePrivacyPolicyModelFactory implements Factory<PrivacyPolicyContract.Model> {
  private final PrivacyPolicyModule module;

  /**
   * This is queried again on every get(). Whether callers share one PrivacyPolicyModel depends on
   * the provider passed in, not on this class.
   */
  private final Provider<PrivacyPolicyModel> modelProvider;

  public PrivacyPolicyModule_ProvidePrivacyPolicyModelFactory(PrivacyPolicyModule module,
      Provider<PrivacyPolicyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrivacyPolicyContract.Model get() {
    // The provider is called before the module method, so any failure in building the model
    // surfaces here before the module is touched.
    return proxyProvidePrivacyPolicyModel(module, modelProvider.get());
  }

  public static PrivacyPolicyModule_ProvidePrivacyPolicyModelFactory create(
      PrivacyPolicyModule module, Provider<PrivacyPolicyModel> modelProvider) {
    return new PrivacyPolicyModule_ProvidePrivacyPolicyModelFactory(module, modelProvider);
  }

  public static PrivacyPolicyContract.Model proxyProvidePrivacyPolicyModel(
      PrivacyPolicyModule instance, PrivacyPolicyModel model) {
    // If the module method returns null, this throws NullPointerException with this message, so
    // null never reaches a consumer of the Model binding.
    return Preconditions.checkNotNull(instance.providePrivacyPolicyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
