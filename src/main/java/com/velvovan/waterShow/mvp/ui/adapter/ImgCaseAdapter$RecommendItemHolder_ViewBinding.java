/*
 * Wires the title and image views of an image case row into the holder and sets them back to null
 * on unbind. The first unbind also clears the holder reference, so calling it again throws
 * IllegalStateException instead of clearing a second time.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class ImgCaseAdapter$RecommendItemHolder_ViewBinding implements Unbinder {
  private ImgCaseAdapter.RecommendItemHolder target;

  public ImgCaseAdapter$RecommendItemHolder_ViewBinding(ImgCaseAdapter.RecommendItemHolder target,
                                                        View source) {
    this.target = target;

    // Throws when the row lacks the id or when the view found has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImgCaseAdapter.RecommendItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImageView = null;
  }
}
