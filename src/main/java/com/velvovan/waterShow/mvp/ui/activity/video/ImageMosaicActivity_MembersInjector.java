/*
 * Sets an ImageMosaicActivity's presenter. Each injectMembers call takes an ImageMosaicPresenter
 * from the provider and stores it in the activity's mPresenter field through the base activity's
 * injector.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.ImageMosaicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageMosaicActivity_MembersInjector implements MembersInjector<ImageMosaicActivity> {
  private final Provider<ImageMosaicPresenter> mPresenterProvider;

  public ImageMosaicActivity_MembersInjector(Provider<ImageMosaicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageMosaicActivity> create(
      Provider<ImageMosaicPresenter> mPresenterProvider) {
    return new ImageMosaicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageMosaicActivity instance) {
    // The activity reads mPresenter only after this call has set it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
