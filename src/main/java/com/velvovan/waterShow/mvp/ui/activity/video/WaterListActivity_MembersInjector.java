/*
 * Supplies a WaterListActivity with its presenter: each injectMembers call takes a
 * WaterListPresenter from the stored Provider and places it in the BaseActivity presenter field
 * through BaseActivity_MembersInjector.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.WaterListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterListActivity_MembersInjector implements MembersInjector<WaterListActivity> {
  private final Provider<WaterListPresenter> mPresenterProvider;

  public WaterListActivity_MembersInjector(Provider<WaterListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaterListActivity> create(
      Provider<WaterListPresenter> mPresenterProvider) {
    return new WaterListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaterListActivity instance) {
    // A new get() happens on every injection, so whether instances are reused is decided by the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
