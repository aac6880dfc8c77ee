/*
 * Fills the presenter field that HAddWaterFragment inherits from BaseFragment. The constructor and
 * create only keep the provider. Each injectMembers call takes a presenter from that provider and
 * hands it to BaseFragment_MembersInjector.
 */
package com.velvovan.waterShow.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.HAddWaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HAddWaterFragment_MembersInjector implements MembersInjector<HAddWaterFragment> {
  private final Provider<HAddWaterPresenter> mPresenterProvider;

  public HAddWaterFragment_MembersInjector(Provider<HAddWaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HAddWaterFragment> create(
      Provider<HAddWaterPresenter> mPresenterProvider) {
    return new HAddWaterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HAddWaterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
