/*
 * Dagger members injector for AboutActivity. Each injectMembers call takes an AboutPresenter from
 * the provider and stores it in BaseActivity's mPresenter through BaseActivity_MembersInjector.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.velvovan.waterShow.mvp.presenter.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
    private final Provider<AboutPresenter> mPresenterProvider;

    public AboutActivity_MembersInjector(Provider<AboutPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<AboutActivity> create(Provider<AboutPresenter> mPresenterProvider) {
        return new AboutActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AboutActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
