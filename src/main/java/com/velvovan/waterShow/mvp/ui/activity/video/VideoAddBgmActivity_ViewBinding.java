/*
 * Wires a VideoAddBgmActivity's views to its fields and click handlers, then undoes that wiring.
 * The constructor looks up each view under the given root, casts it into the activity's field, and
 * attaches debounced click listeners that call the activity's handler methods. The view behind
 * each listener is kept in a private field so the listener can be removed later. unbind clears the
 * activity fields and listeners, and a second call throws, so it may run only once per binding.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class VideoAddBgmActivity_ViewBinding implements Unbinder {
  private VideoAddBgmActivity target;

  private View view7f09054a;

  private View view7f090200;

  private View view7f0901ec;

  private View view7f0901e0;

  private View view7f090259;

  private View view7f09025a;

  @UiThread
  public VideoAddBgmActivity_ViewBinding(VideoAddBgmActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoAddBgmActivity_ViewBinding(final VideoAddBgmActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The video view and the play icon both route clicks to onPlayClick, so tapping either one
    // toggles playback.
    view = Utils.findRequiredView(source, R.id.videoView, "field 'mVideoView' and method 'onPlayClick'");
    target.mVideoView = Utils.castView(view, R.id.videoView, "field 'mVideoView'", VideoView.class);
    view7f09054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    view7f090200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.mSbBgmVolume = Utils.findRequiredViewAsType(source, R.id.sb_bgmVolume, "field 'mSbBgmVolume'", SeekBar.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mSbPlay = Utils.findRequiredViewAsType(source, R.id.sb_play, "field 'mSbPlay'", SeekBar.class);
    target.mTvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_musicName, "field 'mTvMusicName'", TextView.class);
    // The finish, back and two add buttons only get click handlers and no activity field, so only
    // the local view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onFinish'");
    view7f0901ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view7f0901e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addBgm, "method 'onAddBgmClick'");
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBgmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addRecord, "method 'onAddRecordClick'");
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddRecordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAddBgmActivity target = this.target;
    // Nulling target first marks the binding as cleared; a repeated unbind then fails here instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mVideoView = null;
    target.mIvPlay = null;
    target.mSbBgmVolume = null;
    target.mIvVideo = null;
    target.mSbPlay = null;
    target.mTvMusicName = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the target
    // activity.
    view7f09054a.setOnClickListener(null);
    view7f09054a = null;
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
  }
}
