/*
 * Connects a RecommendListAdapter.RecommendItemHolder to its item layout: the constructor finds
 * the single image view by id, throwing if it is missing, and unbind clears that reference and
 * drops the holder.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class RecommendListAdapter$RecommendItemHolder_ViewBinding implements Unbinder {
  private RecommendListAdapter.RecommendItemHolder target;

  public RecommendListAdapter$RecommendItemHolder_ViewBinding(
      RecommendListAdapter.RecommendItemHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendListAdapter.RecommendItemHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
