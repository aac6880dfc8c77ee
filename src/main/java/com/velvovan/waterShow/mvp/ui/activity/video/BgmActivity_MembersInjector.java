/*
 * Sets a BgmActivity's presenter. Each injectMembers call takes a BgmPresenter from the provider
 * and stores it in the activity's mPresenter field through the base activity's injector.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.BgmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BgmActivity_MembersInjector implements MembersInjector<BgmActivity> {
  private final Provider<BgmPresenter> mPresenterProvider;

  public BgmActivity_MembersInjector(Provider<BgmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BgmActivity> create(Provider<BgmPresenter> mPresenterProvider) {
    return new BgmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BgmActivity instance) {
    // Whether get returns a fresh or shared presenter depends on how the provider was scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
