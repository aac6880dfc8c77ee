/*
 * Dagger member injector for VideoAddBgmActivity. Each injectMembers call takes a presenter from
 * the provider and sets it through the base activity's injector. This activity declares no other
 * injected fields.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.VideoAddBgmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAddBgmActivity_MembersInjector
    implements MembersInjector<VideoAddBgmActivity> {
  private final Provider<VideoAddBgmPresenter> mPresenterProvider;

  public VideoAddBgmActivity_MembersInjector(Provider<VideoAddBgmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoAddBgmActivity> create(
      Provider<VideoAddBgmPresenter> mPresenterProvider) {
    return new VideoAddBgmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoAddBgmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
