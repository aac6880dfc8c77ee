/*
 * Sets the presenter that HMineFragment inherits from BaseFragment. The constructor and create
 * only keep the provider. Each injectMembers call takes a presenter from it and passes it to
 * BaseFragment_MembersInjector.
 */
package com.velvovan.waterShow.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.HMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HMineFragment_MembersInjector implements MembersInjector<HMineFragment> {
  private final Provider<HMinePresenter> mPresenterProvider;

  public HMineFragment_MembersInjector(Provider<HMinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HMineFragment> create(
      Provider<HMinePresenter> mPresenterProvider) {
    return new HMineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HMineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
