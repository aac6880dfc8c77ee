/*
 * Connects VideoAddWaterActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields, and wires nine click handlers that forward to activity methods;
 * unbind reverses all of it. The one-argument constructor searches the window's decor view, and
 * the two-argument form searches any given root. Views that carry a handler are also kept in this
 * object's own fields, so unbind can still detach their listeners after the activity's fields are
 * cleared. Construction must come before the activity touches these fields, and unbind may run
 * only once.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;
import com.velvovan.waterShow.mvp.ui.widget.WaterViewLayout;

public class VideoAddWaterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private VideoAddWaterActivity target;

  /**
   * Views holding a click listener, kept so unbind can remove each listener. The set matches the
   * nine setOnClickListener calls in the constructor.
   */
  private View playClickView;
  private View rightClickView;
  private View recordClickView;
  private View updateImgClickView;
  private View waterLibClickView;
  private View choiceMusicClickView;
  private View waterTabClickView;
  private View musicTabClickView;
  private View originalSoundClickView;

  public VideoAddWaterActivity_ViewBinding(VideoAddWaterActivity target) {
    // Uses the whole window as the search root, so ids anywhere in the activity's view tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public VideoAddWaterActivity_ViewBinding(final VideoAddWaterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field or method when the
    // id is absent or the view has another type. A layout change therefore fails here at binding
    // time rather than later with a null field.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    // Views that are both a field and a click target are found once as a plain View and then cast,
    // so the same instance gets both the listener and the field.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    playClickView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has run the re-enable task the first click posts, so a rapid double tap calls onPlayClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mSbVideoPlay = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSbVideoPlay'", SeekBar.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    target.mLlVideoVolume = Utils.findRequiredViewAsType(source, R.id.ll_videoVolume, "field 'mLlVideoVolume'", LinearLayout.class);
    target.mLlWater = Utils.findRequiredViewAsType(source, R.id.ll_water, "field 'mLlWater'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onIvRightClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvRightClick();
      }
    });
    target.mRlMusic = Utils.findRequiredViewAsType(source, R.id.rl_music, "field 'mRlMusic'", RelativeLayout.class);
    target.mSbMusicVolume = Utils.findRequiredViewAsType(source, R.id.sb_musicVolume, "field 'mSbMusicVolume'", SeekBar.class);
    target.mSbVideoVolume = Utils.findRequiredViewAsType(source, R.id.sb_videoVolume, "field 'mSbVideoVolume'", SeekBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_water, "field 'mRecyclerView'", RecyclerView.class);
    target.mWaterLayout = Utils.findRequiredViewAsType(source, R.id.sticker_layout, "field 'mWaterLayout'", WaterViewLayout.class);
    target.mTvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_musicName, "field 'mTvMusicName'", TextView.class);
    // Field mRbWater and handler onRecordClick are tied to id rb_record, while id rb_water below
    // goes to onWaterClick with no field. Keep both pairings intact when renaming ids or members.
    view = Utils.findRequiredView(source, R.id.rb_record, "field 'mRbWater' and method 'onRecordClick'");
    target.mRbWater = Utils.castView(view, R.id.rb_record, "field 'mRbWater'", RadioButton.class);
    recordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordClick();
      }
    });
    // Views bound only for a click have no activity field. The local variable is reused for the
    // next lookup, so the click-view field is the only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.iv_updateImg, "method 'onUpdateImgClick'");
    updateImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateImgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_waterLib, "method 'onWaterLibClick'");
    waterLibClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaterLibClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choiceMusic, "method 'onChoiceMusicClick'");
    choiceMusicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiceMusicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_water, "method 'onWaterClick'");
    waterTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_music, "method 'onMusicClick'");
    musicTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMusicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_originalSound, "method 'onOriginalSoundClick'");
    originalSoundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOriginalSoundClick();
      }
    });
  }

  @Override
  public void unbind() {
    VideoAddWaterActivity target = this.target;
    // A second unbind finds target null and throws, since the fields and listeners below were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected while the activity instance
    // lives on. Any later use of these fields fails with a NullPointerException.
    target.mVideoView = null;
    target.mIvPlay = null;
    target.mIvVideo = null;
    target.mSbVideoPlay = null;
    target.mTvEndTime = null;
    target.mTvStartTime = null;
    target.mLlVideoVolume = null;
    target.mLlWater = null;
    target.mIvRight = null;
    target.mRlMusic = null;
    target.mSbMusicVolume = null;
    target.mSbVideoVolume = null;
    target.mRecyclerView = null;
    target.mWaterLayout = null;
    target.mTvMusicName = null;
    target.mRbWater = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous class. This relies on the constructor having set all nine click-view fields, which
    // it does whenever it returns normally.
    playClickView.setOnClickListener(null);
    playClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    updateImgClickView.setOnClickListener(null);
    updateImgClickView = null;
    waterLibClickView.setOnClickListener(null);
    waterLibClickView = null;
    choiceMusicClickView.setOnClickListener(null);
    choiceMusicClickView = null;
    waterTabClickView.setOnClickListener(null);
    waterTabClickView = null;
    musicTabClickView.setOnClickListener(null);
    musicTabClickView = null;
    originalSoundClickView.setOnClickListener(null);
    originalSoundClickView = null;
  }
}
