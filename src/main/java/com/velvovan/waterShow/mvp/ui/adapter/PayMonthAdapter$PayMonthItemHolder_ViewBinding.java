/*
 * Connects a PayMonthAdapter.PayMonthItemHolder to its item layout: the constructor finds the
 * price, day and open text views by id and assigns them to the holder, failing if any id is absent
 * from the view, and unbind sets the three fields back to null.
 */
package com.velvovan.waterShow.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class PayMonthAdapter$PayMonthItemHolder_ViewBinding implements Unbinder {
  private PayMonthAdapter.PayMonthItemHolder target;

  public PayMonthAdapter$PayMonthItemHolder_ViewBinding(PayMonthAdapter.PayMonthItemHolder target,
      View source) {
    this.target = target;

    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'mTvOpen'", TextView.class);
  }

  @Override
  public void unbind() {
    PayMonthAdapter.PayMonthItemHolder target = this.target;
    // Unbinding twice throws, because the first call drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mTvDay = null;
    target.mTvOpen = null;
  }
}
