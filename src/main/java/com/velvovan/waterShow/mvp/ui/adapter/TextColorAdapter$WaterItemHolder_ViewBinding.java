/*
 * Connects a TextColorAdapter.WaterItemHolder to its item layout: the constructor finds the color
 * swatch and the choice marker image by id and puts them in the holder, and unbind clears both.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class TextColorAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private TextColorAdapter.WaterItemHolder target;

  public TextColorAdapter$WaterItemHolder_ViewBinding(TextColorAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mIvChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'mIvChoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    TextColorAdapter.WaterItemHolder target = this.target;
    // The null check on target rejects a second unbind with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mIvChoice = null;
  }
}
