/*
 * Finds the tile image and the choice marker of an editable water row by id, casts each to
 * ImageView and stores them in the holder. unbind clears the target first, so a repeated call
 * throws IllegalStateException, and then nulls both fields.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class WaterEditAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private WaterEditAdapter.WaterItemHolder target;

  public WaterEditAdapter$WaterItemHolder_ViewBinding(WaterEditAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mIvChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'mIvChoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaterEditAdapter.WaterItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mIvChoice = null;
  }
}
