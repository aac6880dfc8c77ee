/*
 * Attaches the title text view and image view of a home case row to the holder's fields and
 * detaches them on unbind. unbind clears its holder reference before the fields, so it may run
 * only once; a second call throws IllegalStateException.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class HomeCaseAdapter$RecommendItemHolder_ViewBinding implements Unbinder {
  private HomeCaseAdapter.RecommendItemHolder target;

  public HomeCaseAdapter$RecommendItemHolder_ViewBinding(HomeCaseAdapter.RecommendItemHolder target,
                                                         View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or if the view has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeCaseAdapter.RecommendItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImageView = null;
  }
}
