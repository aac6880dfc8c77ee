/*
 * Supplies WaterLibFragment's presenter. The injector holds a provider and, on each injectMembers
 * call, fetches a presenter from it and writes it into the base fragment's presenter field.
 */
package com.velvovan.waterShow.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.WaterLibPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterLibFragment_MembersInjector implements MembersInjector<WaterLibFragment> {
  private final Provider<WaterLibPresenter> mPresenterProvider;

  public WaterLibFragment_MembersInjector(Provider<WaterLibPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaterLibFragment> create(
      Provider<WaterLibPresenter> mPresenterProvider) {
    return new WaterLibFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaterLibFragment instance) {
    // WaterLibFragment.initData dereferences the presenter, so this injection must have happened
    // before that runs.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
