/*
 * Dagger MembersInjector for ImageOutActivity. Each injectMembers call asks the provider for an
 * ImageOutPresenter and stores it in the activity's mPresenter through the base activity's
 * injector. create and the constructor only hold on to the provider, so no presenter is obtained
 * until injection runs.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.ImageOutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageOutActivity_MembersInjector implements MembersInjector<ImageOutActivity> {
  private final Provider<ImageOutPresenter> mPresenterProvider;

  public ImageOutActivity_MembersInjector(Provider<ImageOutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageOutActivity> create(
      Provider<ImageOutPresenter> mPresenterProvider) {
    return new ImageOutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageOutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
