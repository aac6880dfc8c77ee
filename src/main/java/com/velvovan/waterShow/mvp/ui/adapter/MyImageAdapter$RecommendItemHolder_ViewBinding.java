/*
 * Connects a RecommendItemHolder of MyImageAdapter to its row views. The constructor finds the
 * picture and the choice marker by id in the row and stores them in the holder, throwing if either
 * id is missing or has another view type.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class MyImageAdapter$RecommendItemHolder_ViewBinding implements Unbinder {
  private MyImageAdapter.RecommendItemHolder target;

  public MyImageAdapter$RecommendItemHolder_ViewBinding(MyImageAdapter.RecommendItemHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
    target.mIvChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'mIvChoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyImageAdapter.RecommendItemHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mIvChoice = null;
  }
}
