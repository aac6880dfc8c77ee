/*
 * Supplies the privacy-policy contract View by asking PrivacyPolicyModule for it on each get().
 * The factory keeps only the module and adds a null check, so it returns whatever view the module
 * holds.
 */
package com.velvovan.waterShow.di.module;

import com.velvovan.waterShow.mvp.contract.PrivacyPolicyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyPolicyModule_ProvidePrivacyPolicyViewFactory implements Factory<PrivacyPolicyContract.View> {
  /**
   * This is the single source of the view; the factory stores no view of its own.
   */
  private final PrivacyPolicyModule module;

  public PrivacyPolicyModule_ProvidePrivacyPolicyViewFactory(PrivacyPolicyModule module) {
    this.module = module;
  }

  @Override
  public PrivacyPolicyContract.View get() {
    return proxyProvidePrivacyPolicyView(module);
  }

  public static PrivacyPolicyModule_ProvidePrivacyPolicyViewFactory create(
      PrivacyPolicyModule module) {
    return new PrivacyPolicyModule_ProvidePrivacyPolicyViewFactory(module);
  }

  public static PrivacyPolicyContract.View proxyProvidePrivacyPolicyView(
      PrivacyPolicyModule instance) {
    // A null view from the module fails here with NullPointerException, at the point of injection,
    // rather than later where the view is used.
    return Preconditions.checkNotNull(instance.providePrivacyPolicyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
