/*
 * Wires a VideoWorkActivity's views to its fields and click handlers, and undoes that wiring in
 * unbind. The one-argument constructor searches the window's decor view. The two-argument one
 * takes any root view, fills three plain view fields plus mTvRight, and attaches debounced click
 * listeners to tv_right, tv_del and tv_all that call the activity's handlers. unbind clears the
 * activity's fields and detaches the listeners, and a second call throws.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.waterShow.R;

public class VideoWorkActivity_ViewBinding implements Unbinder {
  private VideoWorkActivity target;

  private View tvRightView;

  /**
   * tv_del and tv_all have no field on the activity, so these two references are what lets unbind
   * reach their listeners.
   */
  private View tvDelView;

  private View tvAllView;

  public VideoWorkActivity_ViewBinding(VideoWorkActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VideoWorkActivity_ViewBinding(final VideoWorkActivity target, View source) {
    this.target = target;

    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mVideoRecyclerView'", RecyclerView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLl'", LinearLayout.class);
    View view;
    // tv_right is both a field and a click target, so it is found once as a plain View and then
    // cast, and the same instance is kept for unbind. The quoted description goes into the error
    // if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onRightClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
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
  public void unbind() {
    VideoWorkActivity target = this.target;
    // Reading target into a local and nulling the field first makes any later unbind call hit this
    // exception instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mVideoRecyclerView = null;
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
