/*
 * Dagger MembersInjector for SaveImageActivity. injectMembers fetches a SaveImagePresenter and an
 * AppManager from their providers and writes them into mPresenter and mAppManager. The presenter
 * goes through the base activity's injector, while injectMAppManager sets the field directly; this
 * works because mAppManager has package access.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.presenter.SaveImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveImageActivity_MembersInjector implements MembersInjector<SaveImageActivity> {
  private final Provider<SaveImagePresenter> mPresenterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SaveImageActivity_MembersInjector(Provider<SaveImagePresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SaveImageActivity> create(
      Provider<SaveImagePresenter> mPresenterProvider, Provider<AppManager> mAppManagerProvider) {
    return new SaveImageActivity_MembersInjector(mPresenterProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SaveImageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static, so other injection code can set the field without a MembersInjector instance.
   */
  public static void injectMAppManager(SaveImageActivity instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
