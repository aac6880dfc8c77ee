/*
 * Dagger MembersInjector for ImgCaseActivity. Each injectMembers call takes a fresh value from the
 * ImgCasePresenter provider and writes it into the activity's mPresenter through the base
 * activity's injector. Until injection runs, create and the constructor only store the provider.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.ImgCasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImgCaseActivity_MembersInjector implements MembersInjector<ImgCaseActivity> {
  private final Provider<ImgCasePresenter> mPresenterProvider;

  public ImgCaseActivity_MembersInjector(Provider<ImgCasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImgCaseActivity> create(
      Provider<ImgCasePresenter> mPresenterProvider) {
    return new ImgCaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImgCaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
