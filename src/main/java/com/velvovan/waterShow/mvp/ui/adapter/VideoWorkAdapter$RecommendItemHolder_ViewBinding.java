/*
 * Links a video work row to its three views and releases them again. The constructor finds each
 * view by id in the row and casts it into the holder's field, and unbind nulls those fields.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class VideoWorkAdapter$RecommendItemHolder_ViewBinding implements Unbinder {
  private VideoWorkAdapter.RecommendItemHolder target;

  public VideoWorkAdapter$RecommendItemHolder_ViewBinding(VideoWorkAdapter.RecommendItemHolder target,
      View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mIvChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'mIvChoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoWorkAdapter.RecommendItemHolder target = this.target;
    // The target is cleared before the fields, so unbind works only once. A second call fails this
    // check and throws IllegalStateException instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mImageView = null;
    target.mIvChoice = null;
  }
}
