/*
 * Connects a BgmItemHolder of MusicAdapter to the five views of a music row: the add icon, the
 * name label, the play icon and two loading icons. The constructor finds each by id in the row and
 * fails if one is missing or has another type.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class MusicAdapter$BgmItemHolder_ViewBinding implements Unbinder {
  private MusicAdapter.BgmItemHolder target;

  public MusicAdapter$BgmItemHolder_ViewBinding(MusicAdapter.BgmItemHolder target, View source) {
    this.target = target;

    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mTvBgmName = Utils.findRequiredViewAsType(source, R.id.tv_bgmName, "field 'mTvBgmName'", TextView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mIvPlayLoad = Utils.findRequiredViewAsType(source, R.id.iv_playLoad, "field 'mIvPlayLoad'", ImageView.class);
    target.mIvVideoLoad = Utils.findRequiredViewAsType(source, R.id.iv_videoLoad, "field 'mIvVideoLoad'", ImageView.class);
  }

  @Override
  public void unbind() {
    MusicAdapter.BgmItemHolder target = this.target;
    // Unbinding a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAdd = null;
    target.mTvBgmName = null;
    target.mIvPlay = null;
    target.mIvPlayLoad = null;
    target.mIvVideoLoad = null;
  }
}
