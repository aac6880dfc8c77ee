/*
 * Sets the presenter on a VideoCaseActivity. Each injectMembers call fetches one presenter from
 * the provider and hands it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 * Whether that instance is new each time depends on the provider.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.VideoCasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCaseActivity_MembersInjector implements MembersInjector<VideoCaseActivity> {
  private final Provider<VideoCasePresenter> mPresenterProvider;

  public VideoCaseActivity_MembersInjector(Provider<VideoCasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoCaseActivity> create(
      Provider<VideoCasePresenter> mPresenterProvider) {
    return new VideoCaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoCaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
