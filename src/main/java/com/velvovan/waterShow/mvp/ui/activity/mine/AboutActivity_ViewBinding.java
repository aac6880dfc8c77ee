/*
 * Wires AboutActivity's layout to its fields and click handlers for ButterKnife. The constructor
 * looks up each view by id, assigns the five annotated fields and attaches a debouncing listener
 * that calls the matching @OnClick method. The views are kept in private fields so that unbind can
 * later detach those listeners and null every reference. A missing or wrongly typed view makes the
 * lookup throw, and the description string names the affected field or method.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null target means the bindings were already released.
     */
    private AboutActivity target;

    /**
     * Held only so unbind can remove the listeners. The ll_ rows have no field in the activity, so
     * these are the only references to them.
     */
    private View tvUpdateView;
    private View tvCopyAccountView;
    private View qqServiceView;
    private View llBeianView;
    private View llUserProtocolView;
    private View llPrivacyProtocolView;
    private View llLogoffView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // With no explicit root, lookups search the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_appName, "field 'mTvAppName'", TextView.class);
        View view;
        // One lookup serves both the field and the click method, so the description names both for
        // the error message.
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'mTvUpdate' and method 'onUpdateClick'");
        target.mTvUpdate = Utils.castView(view, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
        tvUpdateView = view;
        // DebouncingOnClickListener ignores further clicks, across all such listeners, until a
        // re-enable posted to the main thread has run, so a quick double tap calls onUpdateClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateClick();
            }
        });
        target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_copyAccount, "field 'mTvCopyAccount' and method 'onCopyAccountClick'");
        target.mTvCopyAccount = Utils.castView(view, R.id.tv_copyAccount, "field 'mTvCopyAccount'", TextView.class);
        tvCopyAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyAccountClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.qqService, "field 'qqService' and method 'onCopyqqClick'");
        target.qqService = Utils.castView(view, R.id.qqService, "field 'qqService'", AutoLinearLayout.class);
        qqServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyqqClick();
            }
        });
        // Click-only binding: the row is looked up and given a listener but is not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.ll_beian, "method 'onBeiAnClick'");
        llBeianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBeiAnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_userProtocol, "method 'onUserProtocolClick'");
        llUserProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUserProtocolClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privacyProtocol, "method 'onPrivacyProtocolClick'");
        llPrivacyProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPrivacyProtocolClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_logoff, "method 'onLogoff'");
        llLogoffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLogoff();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy lets the activity's fields be nulled after this binding has let go of its
        // target.
        this.target = null;

        target.mTvAppName = null;
        target.mTvUpdate = null;
        target.mTvAccount = null;
        target.mTvCopyAccount = null;
        target.qqService = null;

        // Removing each listener drops the reference its anonymous class holds to the activity.
        tvUpdateView.setOnClickListener(null);
        tvUpdateView = null;
        tvCopyAccountView.setOnClickListener(null);
        tvCopyAccountView = null;
        qqServiceView.setOnClickListener(null);
        qqServiceView = null;
        llBeianView.setOnClickListener(null);
        llBeianView = null;
        llUserProtocolView.setOnClickListener(null);
        llUserProtocolView = null;
        llPrivacyProtocolView.setOnClickListener(null);
        llPrivacyProtocolView = null;
        llLogoffView.setOnClickListener(null);
        llLogoffView = null;

    }
}
