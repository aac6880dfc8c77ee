/*
 * Connects SubWaterFragment's mRecyclerView to the R.id.recyclerView view in its layout, and
 * clears that reference again on unbind.
 */
package com.velvovan.waterShow.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class SubWaterFragment_ViewBinding implements Unbinder {
  private SubWaterFragment target;

  @UiThread
  public SubWaterFragment_ViewBinding(SubWaterFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubWaterFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
