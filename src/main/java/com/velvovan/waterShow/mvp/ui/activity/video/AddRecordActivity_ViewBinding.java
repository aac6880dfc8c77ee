/*
 * Binds AddRecordActivity's nine view fields and two click handlers, and releases them in unbind.
 * The two-argument constructor looks up every field from the given root, failing with the quoted
 * description if an id is missing or has the wrong type. iv_play and tv_right are found as plain
 * views, cast into their fields and given debounced listeners calling onPlayClick and
 * onRightClick. The record button, video view and seek bar get no listener here, since the
 * activity attaches its own.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class AddRecordActivity_ViewBinding implements Unbinder {
  private AddRecordActivity target;

  private View ivPlayView;

  private View tvRightView;

  public AddRecordActivity_ViewBinding(AddRecordActivity target) {
    // The decor view covers the whole window, so this lookup needs the activity's layout already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AddRecordActivity_ViewBinding(final AddRecordActivity target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    target.mIvRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'mIvRecord'", ImageView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    target.mTvRecordHint = Utils.findRequiredViewAsType(source, R.id.tv_recordHint, "field 'mTvRecordHint'", TextView.class);
    View view;
    // One lookup serves both the field and the listener, so the same View is cast into mIvPlay and
    // kept in ivPlayView.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mSbPlay = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSbPlay'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onRightClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw above.
    this.target = null;

    // Clearing these fields means activity code that runs afterward, such as a queued progress
    // update, finds null views.
    target.mVideoView = null;
    target.mIvRecord = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvRecordHint = null;
    target.mIvPlay = null;
    target.mIvVideo = null;
    target.mSbPlay = null;
    target.mTvRight = null;

    // Only the two views given listeners here are detached; the touch and player listeners the
    // activity set itself stay as they are.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
