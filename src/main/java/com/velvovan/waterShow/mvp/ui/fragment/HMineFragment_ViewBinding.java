/*
 * Connects an HMineFragment to its inflated layout. The constructor looks up a username TextView
 * and eight clickable views in source, and stores two of them in the fragment's fields. Each of
 * the eight gets a debounced click listener that forwards to one fragment method. The eight views
 * are kept here only so unbind can detach their listeners later. unbind may be called only once,
 * and after it the fragment's two bound fields are null.
 */
package com.velvovan.waterShow.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class HMineFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment that receives the views and the clicks. unbind sets it to null, and that
   * null is how a second unbind is detected.
   */
  private HMineFragment target;

  /**
   * Held only so unbind can remove its click listener; the same view is also stored in
   * target.tv_question.
   */
  private View tvQuestionView;

  private View llLoginView;

  private View ivLoginExitView;

  private View tvMyVideoView;

  private View tvMyWaterView;

  private View tvMyImgView;

  private View tvOpenVipView;

  private View tvAboutUsView;

  public HMineFragment_ViewBinding(final HMineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, and its message quotes the description
    // string to name which field or method needed the view. findRequiredViewAsType also fails here
    // when the view is of another class.
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    // tv_question is both a bound field and a click target. It is found once as a plain View and
    // then cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'tv_question' and method 'onQuestionClick'");
    target.tv_question = Utils.castView(view, R.id.tv_question, "field 'tv_question'", TextView.class);
    tvQuestionView = view;
    // DebouncingOnClickListener suppresses a click that arrives while an earlier one is still
    // being dispatched. Rapid taps therefore do not fire onQuestionClick several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionClick();
      }
    });
    // From here on the views are click-only. The fragment keeps no field for them, so only this
    // binding's own fields reference them.
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'onLoginClick'");
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loginExit, "method 'onLoginExitClick'");
    ivLoginExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginExitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myVideo, "method 'onMyVideoClick'");
    tvMyVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myWater, "method 'onMyWaterClick'");
    tvMyWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyWaterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myImg, "method 'onImageClick'");
    tvMyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openVip, "method 'onOpenVipClick'");
    tvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenVipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aboutUs, "method 'onAboutUsClick'");
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutUsClick();
      }
    });
  }

  /**
   * Reverses the constructor. target is cleared before anything else, so a second call throws
   * instead of running with a null target. Then the two fragment fields are nulled and every
   * listener is removed.
   */
  @Override
  public void unbind() {
    HMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUsername = null;
    target.tv_question = null;

    // The listener is removed before the reference is dropped. Each listener's closure holds the
    // fragment, so dropping the field alone would leave the view still calling into it.
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    ivLoginExitView.setOnClickListener(null);
    ivLoginExitView = null;
    tvMyVideoView.setOnClickListener(null);
    tvMyVideoView = null;
    tvMyWaterView.setOnClickListener(null);
    tvMyWaterView = null;
    tvMyImgView.setOnClickListener(null);
    tvMyImgView = null;
    tvOpenVipView.setOnClickListener(null);
    tvOpenVipView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
  }
}
