/*
 * Looks up the five views of one background-music list row inside the row's view and stores them
 * in the holder's fields, then clears them again on unbind. The constructor fills the fields and
 * remembers the holder. unbind can run only once: it drops that reference before clearing, so a
 * second call finds null and throws IllegalStateException.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class BgmAdapter$BgmItemHolder_ViewBinding implements Unbinder {
  private BgmAdapter.BgmItemHolder target;

  public BgmAdapter$BgmItemHolder_ViewBinding(BgmAdapter.BgmItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view found has another type, and
    // the message names the field.
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mTvBgmName = Utils.findRequiredViewAsType(source, R.id.tv_bgmName, "field 'mTvBgmName'", TextView.class);
    target.mIvVideoLoad = Utils.findRequiredViewAsType(source, R.id.iv_videoLoad, "field 'mIvVideoLoad'", ImageView.class);
    target.mIvPlayLoad = Utils.findRequiredViewAsType(source, R.id.iv_playLoad, "field 'mIvPlayLoad'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BgmAdapter.BgmItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAdd = null;
    target.mTvBgmName = null;
    target.mIvVideoLoad = null;
    target.mIvPlayLoad = null;
    target.mTvTime = null;
  }
}
