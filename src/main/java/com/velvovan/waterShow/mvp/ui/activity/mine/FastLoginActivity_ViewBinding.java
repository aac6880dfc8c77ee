/*
 * Binds FastLoginActivity's phone label, agreement checkbox and login button, and routes taps on
 * four views to the activity's @OnClick methods through debouncing listeners. The clicked views
 * are kept so unbind can detach their listeners. unbind also nulls the three activity fields and
 * may run only once.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class FastLoginActivity_ViewBinding implements Unbinder {
    private FastLoginActivity target;

    private View tvLoginView;
    private View tvCodeLoginView;
    private View tvUserPolicyView;
    private View tvPrivacyProtocolView;

    @UiThread
    public FastLoginActivity_ViewBinding(FastLoginActivity target) {
        // Defaults the lookup root to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FastLoginActivity_ViewBinding(final FastLoginActivity target, View source) {
        this.target = target;

        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", CheckBox.class);
        View view;
        // The login view is both a field and a click target, so a single lookup feeds castView and
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onLoginClick'");
        target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
        tvLoginView = view;
        // Further clicks on any debouncing listener are ignored until the main thread re-enables
        // them, so one tap triggers a single login attempt.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLoginClick();
            }
        });
        // The code-login, user-policy and privacy views are click-only and are referenced only in
        // this class.
        view = Utils.findRequiredView(source, R.id.tv_codeLogin, "method 'onCodeLoginClick'");
        tvCodeLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCodeLoginClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_userPolicy, "method 'onUserPolicyClick'");
        tvUserPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUserPolicyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacyProtocol, "method 'onPrivacyProtocolClick'");
        tvPrivacyProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPrivacyProtocolClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FastLoginActivity target = this.target;
        // Throws on a repeated unbind rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPhone = null;
        target.mCheckBox = null;
        target.mTvLogin = null;

        // Detaching the listeners drops their captured reference to the activity.
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvCodeLoginView.setOnClickListener(null);
        tvCodeLoginView = null;
        tvUserPolicyView.setOnClickListener(null);
        tvUserPolicyView = null;
        tvPrivacyProtocolView.setOnClickListener(null);
        tvPrivacyProtocolView = null;

    }
}
