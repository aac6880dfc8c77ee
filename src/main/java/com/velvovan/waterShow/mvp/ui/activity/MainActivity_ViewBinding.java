/*
 * Binds MainActivity's four tab views to its click methods and removes that binding again. The
 * constructor looks up each view by id under the source view, keeps it in a field and attaches a
 * listener that calls the matching method on the target. unbind clears the target, detaches every
 * listener and drops the views; it may run only once.
 */
package com.velvovan.waterShow.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rbOutWaterView;

  private View rbAddWaterView;

  private View rbWaterLibView;

  private View rbMineView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the bound method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.rb_outWater, "method 'onAllCommClick'");
    rbOutWaterView = view;
    // The debouncing listener drops a click that comes in before the previous click has been
    // processed, so rapid taps do not run onAllCommClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllCommClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_addWater, "method 'onHomeClick'");
    rbAddWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_waterLib, "method 'onOrderClick'");
    rbWaterLibView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "method 'onMineClick'");
    rbMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMineClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the fields are cleared, so the views stop holding listeners
    // that reference the activity.
    rbOutWaterView.setOnClickListener(null);
    rbOutWaterView = null;
    rbAddWaterView.setOnClickListener(null);
    rbAddWaterView = null;
    rbWaterLibView.setOnClickListener(null);
    rbWaterLibView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;
  }
}
