/*
 * Connects a RecommendItemHolder of MyWaterAdapter to its one picture view, found by id in the
 * row; the lookup throws if the id is missing or not an ImageView, and unbind clears it.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class MyWaterAdapter$RecommendItemHolder_ViewBinding implements Unbinder {
  private MyWaterAdapter.RecommendItemHolder target;

  public MyWaterAdapter$RecommendItemHolder_ViewBinding(MyWaterAdapter.RecommendItemHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyWaterAdapter.RecommendItemHolder target = this.target;
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
