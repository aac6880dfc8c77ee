/*
 * Connects VideoExtraActivity's layout to its fields and click handlers. The constructor looks up
 * five views by id and assigns them to the activity. It then attaches debounced listeners to four
 * views that forward to the activity's click methods, and keeps those views so unbind can detach
 * the listeners. unbind clears every reference and may be called only once.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoExtraActivity_ViewBinding implements Unbinder {
  private VideoExtraActivity target;

  private View lookTeachView;

  private View extractView;

  private View saveToLocalView;

  private View copyLinkView;

  @UiThread
  public VideoExtraActivity_ViewBinding(VideoExtraActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoExtraActivity_ViewBinding(final VideoExtraActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // or the view has a different type.
    target.mJcVideo = Utils.findRequiredViewAsType(source, R.id.jc_video, "field 'mJcVideo'", JCVideoPlayerStandard.class);
    target.mEtVideoPath = Utils.findRequiredViewAsType(source, R.id.et_videoPath, "field 'mEtVideoPath'", EditText.class);
    target.mLlSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'mLlSave'", LinearLayout.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_lookTeach, "method 'onRightClick'");
    lookTeachView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_extract, "method 'onExtractClick'");
    extractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtractClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saveToLocal, "method 'onSaveClick'");
    saveToLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copyLink, "method 'onCopyLinkClick'");
    copyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyLinkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoExtraActivity target = this.target;
    // A second unbind throws instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJcVideo = null;
    target.mEtVideoPath = null;
    target.mLlSave = null;
    target.mIvVideo = null;
    target.mRecyclerView = null;

    // Removing each listener drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    lookTeachView.setOnClickListener(null);
    lookTeachView = null;
    extractView.setOnClickListener(null);
    extractView = null;
    saveToLocalView.setOnClickListener(null);
    saveToLocalView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
  }
}
