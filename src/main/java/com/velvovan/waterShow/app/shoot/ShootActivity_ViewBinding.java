/*
 * Binds ShootActivity's watermark container, id rv_photoView, to mWaterViewLayout and clears that
 * field again on unbind.
 */
package com.velvovan.waterShow.app.shoot;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class ShootActivity_ViewBinding implements Unbinder {
  private ShootActivity target;

  @UiThread
  public ShootActivity_ViewBinding(ShootActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShootActivity_ViewBinding(ShootActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a RelativeLayout.
    target.mWaterViewLayout = Utils.findRequiredViewAsType(source, R.id.rv_photoView, "field 'mWaterViewLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShootActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWaterViewLayout = null;
  }
}
