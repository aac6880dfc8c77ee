/*
 * Connects a WaterItemHolder of ImgWaterToolsAdapter to its row views. The constructor finds the
 * icon and the name label by id inside the row and stores them in the holder's fields. unbind
 * nulls them again.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class ImgWaterToolsAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private ImgWaterToolsAdapter.WaterItemHolder target;

  public ImgWaterToolsAdapter$WaterItemHolder_ViewBinding(ImgWaterToolsAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view has another type; the
    // quoted field name appears in that error.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvToolName = Utils.findRequiredViewAsType(source, R.id.tv_toolName, "field 'mTvToolName'", TextView.class);
  }

  @Override
  public void unbind() {
    ImgWaterToolsAdapter.WaterItemHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTvToolName = null;
  }
}
