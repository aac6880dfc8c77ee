/*
 * Connects a StickerAdapter.WaterItemHolder to its item layout by finding the one image view by id
 * in the constructor; unbind clears it and throws if the binding was already released.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class StickerAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private StickerAdapter.WaterItemHolder target;

  public StickerAdapter$WaterItemHolder_ViewBinding(StickerAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickerAdapter.WaterItemHolder target = this.target;
    // Nulling target is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
  }
}
