/*
 * Binds SaveVideoActivity's layout views to its fields and routes taps to its handler methods, and
 * unbind undoes all of it. The constructor looks up each id in the source view and fails if a view
 * is missing or has the wrong type. Each tap goes through a DebouncingOnClickListener, which
 * suppresses rapid repeat clicks. Every clickable view is kept in a field so unbind can remove its
 * listener later. unbind also nulls the activity's view fields and refuses a second call.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class SaveVideoActivity_ViewBinding implements Unbinder {
  private SaveVideoActivity target;

  private View view2131296768;

  private View view2131297170;

  private View view2131297538;

  private View view2131297497;

  /**
   * The one-argument form searches the activity's whole window decor view for the ids.
   */
  public SaveVideoActivity_ViewBinding(SaveVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaveVideoActivity_ViewBinding(final SaveVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    // The play view is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.mSbVideoPlay = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSbVideoPlay'", SeekBar.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    target.mLlPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'mLlPlay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'onVideoClick'");
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoClick();
      }
    });
    // Return-home and view-work share onClick, which switches on the view id, so the tapped view
    // is passed through.
    view = Utils.findRequiredView(source, R.id.tv_returnHome, "method 'onClick'");
    view2131297538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookWork, "method 'onClick'");
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaveVideoActivity target = this.target;
    // target is nulled on the first call, which makes a second unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mIvVideo = null;
    target.mIvPlay = null;
    target.mSbVideoPlay = null;
    target.mTvEndTime = null;
    target.mTvStartTime = null;
    target.mLlPlay = null;

    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131297538.setOnClickListener(null);
    view2131297538 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
  }
}
