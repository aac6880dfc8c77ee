/*
 * Supplies SubWaterFragment's presenter. The injector keeps a provider and, on each injectMembers
 * call, asks it for a presenter and stores it in the base fragment's presenter field.
 */
package com.velvovan.waterShow.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.SubWaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubWaterFragment_MembersInjector implements MembersInjector<SubWaterFragment> {
  private final Provider<SubWaterPresenter> mPresenterProvider;

  public SubWaterFragment_MembersInjector(Provider<SubWaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubWaterFragment> create(
      Provider<SubWaterPresenter> mPresenterProvider) {
    return new SubWaterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubWaterFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
