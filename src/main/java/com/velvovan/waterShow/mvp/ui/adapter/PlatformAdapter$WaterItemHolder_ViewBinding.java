/*
 * Connects a PlatformAdapter.WaterItemHolder to its item layout: the constructor finds the icon
 * image and title text by id and stores them in the holder, throwing if either is missing, and
 * unbind releases both references.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class PlatformAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private PlatformAdapter.WaterItemHolder target;

  public PlatformAdapter$WaterItemHolder_ViewBinding(PlatformAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatformAdapter.WaterItemHolder target = this.target;
    // A repeat unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTvTitle = null;
  }
}
