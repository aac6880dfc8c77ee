/*
 * Gives a WaterDetailActivity its presenter. Each injectMembers call takes a fresh value from the
 * provider and stores it through BaseActivity's presenter injector. Whether instances are shared
 * depends on how the provider is scoped, not on this class.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.WaterDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterDetailActivity_MembersInjector implements MembersInjector<WaterDetailActivity> {
  private final Provider<WaterDetailPresenter> mPresenterProvider;

  public WaterDetailActivity_MembersInjector(Provider<WaterDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaterDetailActivity> create(
      Provider<WaterDetailPresenter> mPresenterProvider) {
    return new WaterDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaterDetailActivity instance) {
    // The provider is queried at injection time, not when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
