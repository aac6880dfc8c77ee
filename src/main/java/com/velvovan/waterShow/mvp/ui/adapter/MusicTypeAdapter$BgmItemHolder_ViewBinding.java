/*
 * Connects a BgmItemHolder of MusicTypeAdapter to its one radio button, found by id in the row;
 * the lookup throws if the id is missing or the view is not a RadioButton, and unbind clears it.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class MusicTypeAdapter$BgmItemHolder_ViewBinding implements Unbinder {
  private MusicTypeAdapter.BgmItemHolder target;

  public MusicTypeAdapter$BgmItemHolder_ViewBinding(MusicTypeAdapter.BgmItemHolder target,
      View source) {
    this.target = target;

    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'mRadioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MusicTypeAdapter.BgmItemHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioButton = null;
  }
}
