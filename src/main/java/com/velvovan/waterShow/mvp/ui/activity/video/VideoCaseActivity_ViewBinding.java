/*
 * Binds the single required player view with id jc_video to mJcVideo, searching the window's decor
 * view when only the activity is given. The lookup throws if the id is missing or the view has
 * another type. unbind clears the field and throws on a second call.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoCaseActivity_ViewBinding implements Unbinder {
  private VideoCaseActivity target;

  public VideoCaseActivity_ViewBinding(VideoCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoCaseActivity_ViewBinding(VideoCaseActivity target, View source) {
    this.target = target;

    target.mJcVideo = Utils.findRequiredViewAsType(source, R.id.jc_video, "field 'mJcVideo'", JCVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    VideoCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJcVideo = null;
  }
}
