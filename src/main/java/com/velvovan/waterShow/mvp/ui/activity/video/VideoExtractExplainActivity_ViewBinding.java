/*
 * Binds the state container and the video player of VideoExtractExplainActivity. No click handlers
 * are attached, so unbind only nulls the two fields and throws if it is called a second time.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.waterShow.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoExtractExplainActivity_ViewBinding implements Unbinder {
  private VideoExtractExplainActivity target;

  @UiThread
  public VideoExtractExplainActivity_ViewBinding(VideoExtractExplainActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoExtractExplainActivity_ViewBinding(VideoExtractExplainActivity target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view type does not match.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mJcVideo = Utils.findRequiredViewAsType(source, R.id.jc_video, "field 'mJcVideo'", JCVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoExtractExplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mJcVideo = null;
  }
}
