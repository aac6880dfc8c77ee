/*
 * Connects a RecommendItemHolder of ImgWorkAdapter to its row views. The constructor finds the
 * picture view and the choice marker by id in the row and stores them in the holder, throwing if
 * either id is missing or has another view type.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class ImgWorkAdapter$RecommendItemHolder_ViewBinding implements Unbinder {
  private ImgWorkAdapter.RecommendItemHolder target;

  public ImgWorkAdapter$RecommendItemHolder_ViewBinding(ImgWorkAdapter.RecommendItemHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
    target.mIvChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'mIvChoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImgWorkAdapter.RecommendItemHolder target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mIvChoice = null;
  }
}
