/*
 * Supplies VideoCupActivity's presenter. On each call, injectMembers takes one presenter from the
 * provider and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 * create is a static factory equivalent to the constructor.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.VideoCupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCupActivity_MembersInjector implements MembersInjector<VideoCupActivity> {
  private final Provider<VideoCupPresenter> mPresenterProvider;

  public VideoCupActivity_MembersInjector(Provider<VideoCupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoCupActivity> create(
      Provider<VideoCupPresenter> mPresenterProvider) {
    return new VideoCupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoCupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
