/*
 * Supplies VideoExtraActivity with its presenter: create wraps a provider, and injectMembers takes
 * a presenter from it and passes it to the base activity's setter.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.VideoExtraPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoExtraActivity_MembersInjector implements MembersInjector<VideoExtraActivity> {
  private final Provider<VideoExtraPresenter> mPresenterProvider;

  public VideoExtraActivity_MembersInjector(
      Provider<VideoExtraPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoExtraActivity> create(
      Provider<VideoExtraPresenter> mPresenterProvider) {
    return new VideoExtraActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoExtraActivity instance) {
    // Each call asks the provider again; whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
