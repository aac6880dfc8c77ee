/*
 * Fills SaveVideoActivity's injected fields for Dagger. Each injectMembers call takes a fresh
 * value from each provider: the presenter is set through the base activity's injector and the
 * AppManager is assigned straight to the activity field.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.velvovan.waterShow.mvp.presenter.SaveVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveVideoActivity_MembersInjector implements MembersInjector<SaveVideoActivity> {
  private final Provider<SaveVideoPresenter> mPresenterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SaveVideoActivity_MembersInjector(
      Provider<SaveVideoPresenter> mPresenterProvider, Provider<AppManager> mAppManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SaveVideoActivity> create(
      Provider<SaveVideoPresenter> mPresenterProvider, Provider<AppManager> mAppManagerProvider) {
    return new SaveVideoActivity_MembersInjector(mPresenterProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SaveVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A static setter lets a component set just this field. The direct assignment needs the activity
   * field to be non-private.
   */
  public static void injectMAppManager(SaveVideoActivity instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
