/*
 * Supplies VideoExtractExplainActivity with its presenter by taking one from the stored provider
 * on each injectMembers call and passing it to the base activity's setter.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.VideoExtractExplainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoExtractExplainActivity_MembersInjector implements MembersInjector<VideoExtractExplainActivity> {
  private final Provider<VideoExtractExplainPresenter> mPresenterProvider;

  public VideoExtractExplainActivity_MembersInjector(
      Provider<VideoExtractExplainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoExtractExplainActivity> create(
      Provider<VideoExtractExplainPresenter> mPresenterProvider) {
    return new VideoExtractExplainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoExtractExplainActivity instance) {
    // Whether repeated calls share one presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
