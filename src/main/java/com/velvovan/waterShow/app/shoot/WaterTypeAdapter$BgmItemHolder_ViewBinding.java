/*
 * Binds the row holder's `RadioButton` to `R.id.radioButton` with ButterKnife and releases it
 * again when unbound.
 */
package com.velvovan.waterShow.app.shoot;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class WaterTypeAdapter$BgmItemHolder_ViewBinding implements Unbinder {
  private WaterTypeAdapter.BgmItemHolder target;

  public WaterTypeAdapter$BgmItemHolder_ViewBinding(WaterTypeAdapter.BgmItemHolder target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the layout has no such view or the view is of another
    // type, so a mismatched layout fails at bind time.
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'mRadioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    WaterTypeAdapter.BgmItemHolder target = this.target;
    // A second `unbind` throws instead of silently passing, because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioButton = null;
  }
}
