/*
 * Connects a MyWaterActivity to its layout. The constructor stores the state view, grid and two
 * radio tabs in the activity's fields, and attaches debounced click listeners from both tabs and
 * the right label to the matching handlers. unbind nulls the fields and detaches the three
 * listeners. It may run once per binding; a second call throws.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.waterShow.R;

public class MyWaterActivity_ViewBinding implements Unbinder {
  private MyWaterActivity target;

  private View rbMyUploadView;

  private View rbMyMakeView;

  private View tvRightView;

  @UiThread
  public MyWaterActivity_ViewBinding(MyWaterActivity target) {
    // The lookup root is the window's decor view, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWaterActivity_ViewBinding(final MyWaterActivity target, View source) {
    this.target = target;

    View view;
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The tabs react through click listeners, not checked-change listeners, so the activity's own
    // setChecked calls never reach onMyUploadClick or onMyMakeClick.
    view = Utils.findRequiredView(source, R.id.rb_myUpload, "field 'mRbMyUpload' and method 'onMyUploadClick'");
    target.mRbMyUpload = Utils.castView(view, R.id.rb_myUpload, "field 'mRbMyUpload'", RadioButton.class);
    rbMyUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyUploadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_myMake, "field 'mRbMyMake' and method 'onMyMakeClick'");
    target.mRbMyMake = Utils.castView(view, R.id.rb_myMake, "field 'mRbMyMake'", RadioButton.class);
    rbMyMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyMakeClick();
      }
    });
    // tv_right has no activity field. It is kept here only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onRightClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWaterActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind throws instead of acting on
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mRecyclerView = null;
    target.mRbMyUpload = null;
    target.mRbMyMake = null;

    rbMyUploadView.setOnClickListener(null);
    rbMyUploadView = null;
    rbMyMakeView.setOnClickListener(null);
    rbMyMakeView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
