/*
 * Sets an ImageAddWaterActivity's presenter. Each injectMembers call takes an
 * ImageAddWaterPresenter from the provider and stores it in the activity's mPresenter field
 * through the base activity's injector.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.ImageAddWaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageAddWaterActivity_MembersInjector implements MembersInjector<ImageAddWaterActivity> {
  private final Provider<ImageAddWaterPresenter> mPresenterProvider;

  public ImageAddWaterActivity_MembersInjector(Provider<ImageAddWaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageAddWaterActivity> create(
      Provider<ImageAddWaterPresenter> mPresenterProvider) {
    return new ImageAddWaterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageAddWaterActivity instance) {
    // The presenter is fetched per call, so injecting the same activity twice asks the provider
    // twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
