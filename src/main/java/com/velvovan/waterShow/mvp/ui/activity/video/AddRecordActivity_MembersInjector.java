/*
 * Supplies an AddRecordActivity with its presenter and an RxPermissions instance. injectMembers
 * takes one value from each provider per call. The presenter goes through BaseActivity's injector
 * and the permissions object through injectMRxPermissions.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.waterShow.mvp.presenter.AddRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRecordActivity_MembersInjector implements MembersInjector<AddRecordActivity> {
  private final Provider<AddRecordPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public AddRecordActivity_MembersInjector(Provider<AddRecordPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<AddRecordActivity> create(
      Provider<AddRecordPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new AddRecordActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(AddRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The activity hands this same object out through getRxPermissions.
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static, so an already-built instance can be given a value without a provider. It writes the
   * package-visible field directly and overwrites any value already there.
   */
  public static void injectMRxPermissions(AddRecordActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
