/*
 * Supplies a WaterEditActivity with its presenter: the injector keeps a Provider, and each
 * injectMembers call asks it for a WaterEditPresenter and stores that in the presenter field
 * declared by BaseActivity, through BaseActivity_MembersInjector.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.WaterEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterEditActivity_MembersInjector implements MembersInjector<WaterEditActivity> {
  private final Provider<WaterEditPresenter> mPresenterProvider;

  public WaterEditActivity_MembersInjector(Provider<WaterEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaterEditActivity> create(
      Provider<WaterEditPresenter> mPresenterProvider) {
    return new WaterEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaterEditActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends on
    // the provider passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
