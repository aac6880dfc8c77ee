/*
 * Connects a LoginActivity to its layout. The constructor looks up each view by id, stores five of
 * them in the activity's fields, and attaches click listeners that forward taps to the activity's
 * handlers. unbind reverses all of this. The binding keeps its own references to the five
 * clickable views so it can detach their listeners later, including the login button and the two
 * policy links, which have no field in the activity. unbind may run once per binding; a second
 * call throws.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvPsdView;

  private View tvRegisterView;

  private View btnLoginView;

  private View tvUserPrivacyView;

  private View tvPrivatePolicyView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the lookup root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent, so a layout
    // missing any of these views fails here at bind time, not later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_psd, "field 'mTvPsd' and method 'onGetPsdClick'");
    target.mTvPsd = Utils.castView(view, R.id.tv_psd, "field 'mTvPsd'", TextView.class);
    tvPsdView = view;
    // The debouncing listener ignores taps that arrive before the previous debounced click has
    // been released on the main looper, so a quick double tap calls onGetPsdClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetPsdClick();
      }
    });
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    target.mEtPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'mEtPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onRegisterClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    // Both policy links share onViewClicked and pass the tapped view, so the handler has to tell
    // them apart by that view's id.
    view = Utils.findRequiredView(source, R.id.tv_userPrivacy, "method 'onViewClicked'");
    tvUserPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privatePolicy, "method 'onViewClicked'");
    tvPrivatePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before the fields are reset, so a repeated unbind throws instead of
    // dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPsd = null;
    target.mEtTel = null;
    target.mEtPsd = null;
    target.mTvRegister = null;
    target.checkBox = null;

    // Each anonymous listener captures the final target, so listeners are detached before the view
    // references are dropped.
    tvPsdView.setOnClickListener(null);
    tvPsdView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvUserPrivacyView.setOnClickListener(null);
    tvUserPrivacyView = null;
    tvPrivatePolicyView.setOnClickListener(null);
    tvPrivatePolicyView = null;
  }
}
