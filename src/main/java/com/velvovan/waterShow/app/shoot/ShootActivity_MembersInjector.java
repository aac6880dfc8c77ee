/*
 * Fills in ShootActivity's injected fields. The presenter is set through the base-activity
 * injector, and the RxPermissions field is assigned directly. Each injectMembers call asks both
 * providers for a value, so whether instances are shared depends on the providers' scoping.
 */
package com.velvovan.waterShow.app.shoot;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShootActivity_MembersInjector implements MembersInjector<ShootActivity> {
  /**
   * Supplies the presenter handed to the base-activity injector.
   */
  private final Provider<ShootPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ShootActivity_MembersInjector(
      Provider<ShootPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<ShootActivity> create(
      Provider<ShootPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new ShootActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(ShootActivity instance) {
    // The presenter is injected before the permissions field; both come from fresh provider calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Assigns the field directly, so mRxPermissions must stay visible to this package.
   */
  public static void injectMRxPermissions(ShootActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
