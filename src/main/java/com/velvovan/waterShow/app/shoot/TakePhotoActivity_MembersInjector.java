/*
 * Fills a TakePhotoActivity after it exists. The presenter is placed into the mPresenter field
 * declared on BaseActivity through that class's own injector, then mRxPermissions is set directly.
 * Both fields stay null until injection runs.
 */
package com.velvovan.waterShow.app.shoot;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakePhotoActivity_MembersInjector implements MembersInjector<TakePhotoActivity> {
  private final Provider<TakePhotoPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public TakePhotoActivity_MembersInjector(
      Provider<TakePhotoPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<TakePhotoActivity> create(
      Provider<TakePhotoPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new TakePhotoActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(TakePhotoActivity instance) {
    // The presenter is set first, then the permissions object; each provider is asked once per
    // call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Writes the activity's field directly from this package, which is why mRxPermissions cannot be
   * private.
   */
  public static void injectMRxPermissions(TakePhotoActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
