/*
 * Connects an OutWaterAdapter.RecommendItemHolder to its item layout: the constructor looks up the
 * image and download-icon views by id and stores them in the holder's fields, and unbind clears
 * them, which may happen only once per binding.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class OutWaterAdapter$RecommendItemHolder_ViewBinding implements Unbinder {
  private OutWaterAdapter.RecommendItemHolder target;

  public OutWaterAdapter$RecommendItemHolder_ViewBinding(
      OutWaterAdapter.RecommendItemHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
    target.mIvDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
  }

  @Override
  public void unbind() {
    OutWaterAdapter.RecommendItemHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mIvDownload = null;
  }
}
