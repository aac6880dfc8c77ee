/*
 * Dagger members injector for FastLoginActivity. injectMembers first stores a presenter from its
 * provider into BaseActivity's mPresenter, then stores an RxPermissions instance into the
 * activity's own field. Each call asks both providers again, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.waterShow.mvp.presenter.FastLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastLoginActivity_MembersInjector implements MembersInjector<FastLoginActivity> {
    private final Provider<FastLoginPresenter> mPresenterProvider;
    private final Provider<RxPermissions> mRxPermissionsProvider;

    public FastLoginActivity_MembersInjector(
            Provider<FastLoginPresenter> mPresenterProvider,
            Provider<RxPermissions> mRxPermissionsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
    }

    public static MembersInjector<FastLoginActivity> create(
            Provider<FastLoginPresenter> mPresenterProvider,
            Provider<RxPermissions> mRxPermissionsProvider) {
        return new FastLoginActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
    }

    @Override
    public void injectMembers(FastLoginActivity instance) {
        // The presenter is set before RxPermissions; both are in place before injectMembers
        // returns.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMRxPermissions(instance, mRxPermissionsProvider.get());
    }

    /**
     * Writes the package-private field directly, which compiles only because this class is in the
     * activity's package.
     */
    public static void injectMRxPermissions(FastLoginActivity instance, RxPermissions mRxPermissions) {
        instance.mRxPermissions = mRxPermissions;
    }
}
