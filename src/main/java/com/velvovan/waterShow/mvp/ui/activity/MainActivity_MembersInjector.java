/*
 * Fills MainActivity's injected fields from two providers. injectMembers first gets a presenter
 * and hands it to the base-class injector, then gets an RxPermissions and assigns it to the
 * activity's field. Each call takes new values from the providers, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.velvovan.waterShow.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.waterShow.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; the assignment only compiles
   * because the field is package-private in this package.
   */
  public static void injectMRxPermissions(MainActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
