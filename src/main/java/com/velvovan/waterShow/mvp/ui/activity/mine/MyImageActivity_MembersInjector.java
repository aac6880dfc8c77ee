/*
 * Gives a MyImageActivity its presenter. injectMembers asks the provider for a presenter on each
 * call and passes it to the base activity's presenter injection. create is a static shortcut for
 * building the same injector from a provider.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.MyImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyImageActivity_MembersInjector implements MembersInjector<MyImageActivity> {
  private final Provider<MyImagePresenter> mPresenterProvider;

  public MyImageActivity_MembersInjector(Provider<MyImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyImageActivity> create(
      Provider<MyImagePresenter> mPresenterProvider) {
    return new MyImageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyImageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
