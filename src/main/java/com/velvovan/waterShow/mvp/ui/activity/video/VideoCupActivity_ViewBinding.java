/*
 * Attaches VideoCupActivity to its layout. It fills four view fields and wires the play, back and
 * finish clicks through debouncing listeners; unbind clears the fields and listeners and throws if
 * called twice. The trimmer is the only optional lookup, so a layout without id timeLine leaves
 * mK4LVideoTrimmer null instead of failing, while every other id is required.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

public class VideoCupActivity_ViewBinding implements Unbinder {
  private VideoCupActivity target;

  /**
   * Kept so unbind can detach each listener. iv_back and iv_finish have no activity field, so
   * these are their only references here.
   */
  private View playClickView;
  private View backClickView;
  private View finishClickView;

  public VideoCupActivity_ViewBinding(VideoCupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoCupActivity_ViewBinding(final VideoCupActivity target, View source) {
    this.target = target;

    View view;
    // The optional lookup returns null when the id is absent, which VideoCupActivity checks before
    // setting up the trimmer. A view of the wrong type still throws.
    target.mK4LVideoTrimmer = Utils.findOptionalViewAsType(source, R.id.timeLine, "field 'mK4LVideoTrimmer'", K4LVideoTrimmer.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back and finish handlers take the clicked view, so the listener forwards its
        // argument; onPlayClick takes none.
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onFinishClick'");
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoCupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mK4LVideoTrimmer = null;
    target.mTvTitle = null;
    target.mVideoView = null;
    target.mIvPlay = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // classes.
    playClickView.setOnClickListener(null);
    playClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;
  }
}
