/*
 * Connects WaterLibFragment's title, tab, pager and multi-state fields to views in its layout, and
 * routes clicks on R.id.again_load to onAgainLoadClick. unbind reverses both steps, nulling the
 * fields and detaching the click listener, and may be called only once.
 */
package com.velvovan.waterShow.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.kennyc.view.MultiStateView;
import com.velvovan.waterShow.R;

public class WaterLibFragment_ViewBinding implements Unbinder {
  private WaterLibFragment target;

  /**
   * Keeps the retry button so unbind can remove its listener; none of the fragment's fields refer
   * to it.
   */
  private View view7f090054;

  @UiThread
  public WaterLibFragment_ViewBinding(final WaterLibFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewpager'", ViewPager.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    // The retry button is required like the fields; if it is absent, the lookup throws an
    // exception that mentions onAgainLoadClick.
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onAgainLoadClick'");
    view7f090054 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap does not send two reload requests.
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
    WaterLibFragment target = this.target;
    // As in every binding, a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mMultiStateView = null;

    // Clearing the listener releases the anonymous listener, which still holds the fragment.
    view7f090054.setOnClickListener(null);
    view7f090054 = null;
  }
}
