/*
 * Connects the holder's image view to its layout and disconnects it again. The constructor looks
 * up the required view under the source and stores it in the holder. unbind clears both the holder
 * reference and that field.
 */
package com.velvovan.waterShow.app.shoot;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class PhotoWaterAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private PhotoWaterAdapter.WaterItemHolder target;

  public PhotoWaterAdapter$WaterItemHolder_ViewBinding(PhotoWaterAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoWaterAdapter.WaterItemHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
