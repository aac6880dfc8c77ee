/*
 * Connects BgmActivity's bound fields and click handlers to the views in its layout, and later
 * disconnects them. The constructor looks up each required view by id and casts it into the
 * matching activity field. It also attaches listeners that call onNoMusic, onBackClick and
 * onAgainLoadClick. The three clicked views are kept here so unbind can detach their listeners
 * after nulling the activity's fields. A binding can be unbound only once.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.waterShow.R;

public class BgmActivity_ViewBinding implements Unbinder {
  private BgmActivity target;

  private View ivRightView;
  private View ivBackView;
  private View againLoadView;

  @UiThread
  public BgmActivity_ViewBinding(BgmActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BgmActivity_ViewBinding(final BgmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView* throws if the id is missing from the layout or the view has the wrong
    // type, and the description string is used in that error message.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onNoMusic'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoMusic();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRvMusicType = Utils.findRequiredViewAsType(source, R.id.rv_musicType, "field 'mRvMusicType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onBackClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // again_load has no field in the activity, so this reference exists only so its listener can
    // be removed.
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onAgainLoadClick'");
    againLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgainLoadClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BgmActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mIvRight = null;
    target.mRecyclerView = null;
    target.mRvMusicType = null;
    target.mIvBack = null;

    // Clearing each listener drops the anonymous listener's reference to the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    againLoadView.setOnClickListener(null);
    againLoadView = null;
  }
}
