/*
 * Injects an ImageDetailActivity after it has been created. It takes one presenter from the
 * provider and passes it to the base activity's presenter injector. create is a static factory
 * that does the same as the constructor.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.ImageDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDetailActivity_MembersInjector implements MembersInjector<ImageDetailActivity> {
  private final Provider<ImageDetailPresenter> mPresenterProvider;

  public ImageDetailActivity_MembersInjector(Provider<ImageDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageDetailActivity> create(
      Provider<ImageDetailPresenter> mPresenterProvider) {
    return new ImageDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageDetailActivity instance) {
    // Calls get on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
