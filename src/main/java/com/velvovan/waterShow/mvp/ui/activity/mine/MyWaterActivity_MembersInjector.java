/*
 * Gives a MyWaterActivity its presenter. injectMembers asks the provider for a presenter on each
 * call and passes it to the base activity's presenter injection. create is a static shortcut for
 * building the same injector from a provider.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.MyWaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWaterActivity_MembersInjector implements MembersInjector<MyWaterActivity> {
  private final Provider<MyWaterPresenter> mPresenterProvider;

  public MyWaterActivity_MembersInjector(Provider<MyWaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWaterActivity> create(
      Provider<MyWaterPresenter> mPresenterProvider) {
    return new MyWaterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWaterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
