/*
 * Supplies an HOutWaterFragment with its presenter. The provider passed to create or to the
 * constructor is kept, and on each injectMembers call it is asked for a presenter that the base
 * fragment's injector stores.
 */
package com.velvovan.waterShow.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.HOutWaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 此类由 Dagger 为 Fragment 生成 MembersInjector 实现类
 * 通过 MembersInjector 实现类给父类的变量进行注入
 */
public final class HOutWaterFragment_MembersInjector implements MembersInjector<HOutWaterFragment> {
  private final Provider<HOutWaterPresenter> mPresenterProvider;

  public HOutWaterFragment_MembersInjector(Provider<HOutWaterPresenter> mPresenterProvider) {  
      this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HOutWaterFragment> create(Provider<HOutWaterPresenter> mPresenterProvider) {
      return new HOutWaterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HOutWaterFragment instance) {
      // A fresh get is made per call. Whether it returns the same presenter each time depends on
      // how the provider is scoped.
      BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
  
}
