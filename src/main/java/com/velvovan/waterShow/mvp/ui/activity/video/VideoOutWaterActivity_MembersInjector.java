/*
 * Dagger members injector for VideoOutWaterActivity. create wraps a Provider of OutWaterPresenter.
 * injectMembers takes a presenter from that provider and stores it in mPresenter through
 * BaseActivity's injector.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.OutWaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoOutWaterActivity_MembersInjector implements MembersInjector<VideoOutWaterActivity> {
  // Queried on every injectMembers call, so whether instances are shared depends on the provider's
  // scope.
  private final Provider<OutWaterPresenter> mPresenterProvider;

  public VideoOutWaterActivity_MembersInjector(Provider<OutWaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoOutWaterActivity> create(
      Provider<OutWaterPresenter> mPresenterProvider) {
    return new VideoOutWaterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoOutWaterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
