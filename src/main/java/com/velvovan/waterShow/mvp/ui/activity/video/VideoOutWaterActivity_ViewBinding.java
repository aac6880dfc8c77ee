/*
 * Binds VideoOutWaterActivity's annotated fields and click methods to views found by id under a
 * root view, and undoes that in unbind. The one-argument constructor uses the activity's decor
 * view as the root. Each required lookup throws when the id is missing or the view has the wrong
 * type, and the message names the field or method. Clicks go through DebouncingOnClickListener, so
 * rapid repeated taps collapse into one call. The four clickable views are kept in fields so that
 * unbind can remove their listeners.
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
import com.velvovan.waterShow.mvp.ui.widget.MosaicView;
import com.velvovan.waterShow.mvp.ui.widget.WaterViewLayout;

public class VideoOutWaterActivity_ViewBinding implements Unbinder {
  private VideoOutWaterActivity target;

  private View ivPlayView;

  private View ivRightView;

  private View btnBoxClearView;

  private View btnAddImgView;

  @UiThread
  public VideoOutWaterActivity_ViewBinding(VideoOutWaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoOutWaterActivity_ViewBinding(final VideoOutWaterActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    // iv_play is both the mIvPlay field and the onPlayClick trigger, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.mViewAddImg = Utils.findRequiredViewAsType(source, R.id.view_addImg, "field 'mViewAddImg'", WaterViewLayout.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    target.mMosaicView = Utils.findRequiredViewAsType(source, R.id.mosaicView, "field 'mMosaicView'", MosaicView.class);
    // iv_right, btn_boxClear and btn_addImg have click handlers but no field in the activity. They
    // are found with findRequiredView and kept only here.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onRightClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_boxClear, "method 'onClearClick'");
    btnBoxClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addImg, "method 'onAddImgClick'");
    btnAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImgClick();
      }
    });
  }

  /**
   * Works once: target is cleared first, so a second call throws IllegalStateException. Nulling
   * mVideoView is what stops the activity's progress loop at its null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoOutWaterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mIvPlay = null;
    target.mViewAddImg = null;
    target.mIvVideo = null;
    target.seekBar = null;
    target.mTvEndTime = null;
    target.mTvStartTime = null;
    target.mMosaicView = null;

    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    btnBoxClearView.setOnClickListener(null);
    btnBoxClearView = null;
    btnAddImgView.setOnClickListener(null);
    btnAddImgView = null;
  }
}
