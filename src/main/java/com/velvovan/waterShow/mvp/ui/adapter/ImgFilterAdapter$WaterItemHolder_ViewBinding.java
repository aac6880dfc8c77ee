/*
 * Puts the row's image view into the holder's mIv and nulls it on unbind. unbind clears its own
 * holder reference first, so it works once and a second call throws IllegalStateException.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class ImgFilterAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private ImgFilterAdapter.WaterItemHolder target;

  public ImgFilterAdapter$WaterItemHolder_ViewBinding(ImgFilterAdapter.WaterItemHolder target,
                                                      View source) {
    this.target = target;

    // Throws if the row has no ImageView with id iv.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImgFilterAdapter.WaterItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
  }
}
