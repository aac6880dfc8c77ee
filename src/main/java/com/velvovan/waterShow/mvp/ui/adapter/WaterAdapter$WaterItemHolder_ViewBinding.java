/*
 * Finds the single image view of a water row by id, casts it and stores it in the holder. unbind
 * clears the target first and then nulls the field, so a repeated unbind throws
 * IllegalStateException.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class WaterAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private WaterAdapter.WaterItemHolder target;

  public WaterAdapter$WaterItemHolder_ViewBinding(WaterAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaterAdapter.WaterItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
  }
}
