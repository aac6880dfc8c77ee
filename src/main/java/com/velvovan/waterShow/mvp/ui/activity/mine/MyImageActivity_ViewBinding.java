/*
 * Connects a MyImageActivity to its layout. The constructor stores the state view, grid, panel and
 * right label in the activity's fields, and wires debounced click listeners from the right label,
 * delete and select-all views to the matching handlers. unbind nulls those fields and detaches the
 * three listeners. It may run once per binding; a second call throws.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.waterShow.R;

public class MyImageActivity_ViewBinding implements Unbinder {
  private MyImageActivity target;

  private View tvRightView;

  private View tvDelView;

  private View tvAllView;

  @UiThread
  public MyImageActivity_ViewBinding(MyImageActivity target) {
    // The lookup root is the window's decor view, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyImageActivity_ViewBinding(final MyImageActivity target, View source) {
    this.target = target;

    View view;
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLl'", LinearLayout.class);
    // tv_right is both a field and a click source, so one lookup serves both the typed cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onRightClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    // tv_del and tv_all have no activity field. The binding keeps them in its own fields only so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onDelClick'");
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onAllClick'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyImageActivity target = this.target;
    // Nulling target first makes any later unbind call fail fast rather than touch cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mRecyclerView = null;
    target.mLl = null;
    target.mTvRight = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
