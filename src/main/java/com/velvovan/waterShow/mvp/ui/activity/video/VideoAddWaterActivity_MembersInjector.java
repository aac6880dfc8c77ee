/*
 * Supplies the presenter to a VideoAddWaterActivity. The constructor or create stores a provider,
 * and each injectMembers call takes a value from it and hands it to the base activity's presenter
 * injector, which sets the activity's mPresenter.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.VideoAddWaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAddWaterActivity_MembersInjector implements MembersInjector<VideoAddWaterActivity> {
  private final Provider<VideoAddWaterPresenter> mPresenterProvider;

  public VideoAddWaterActivity_MembersInjector(Provider<VideoAddWaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoAddWaterActivity> create(
      Provider<VideoAddWaterPresenter> mPresenterProvider) {
    return new VideoAddWaterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoAddWaterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
