/*
 * Binds the single image view of a ChoiceWaterAdapter row into its holder's mImageView and clears
 * it on unbind. unbind nulls the stored holder first, so it may run once per binding, and a
 * repeated call throws IllegalStateException.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class ChoiceWaterAdapter$RecommendItemHolder_ViewBinding implements Unbinder {
  private ChoiceWaterAdapter.RecommendItemHolder target;

  public ChoiceWaterAdapter$RecommendItemHolder_ViewBinding(ChoiceWaterAdapter.RecommendItemHolder target,
                                                            View source) {
    this.target = target;

    // Throws if the row has no view with id iv or if that view is not an ImageView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChoiceWaterAdapter.RecommendItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
