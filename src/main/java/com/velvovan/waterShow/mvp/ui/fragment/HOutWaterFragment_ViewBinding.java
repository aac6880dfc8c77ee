/*
 * Attaches an HOutWaterFragment to its inflated layout. The constructor fills the fragment's five
 * view fields and puts a debounced click listener on three more views, each forwarding to one
 * fragment method. unbind undoes both and may be called only once.
 */
package com.velvovan.waterShow.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;
import com.velvovan.waterShow.R;

public class HOutWaterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private HOutWaterFragment target;

  /**
   * The three click-only views are kept solely so unbind can remove their listeners.
   */
  private View rlVideoExtraView;

  private View llVideoOutWaterView;

  private View llImgOutWaterView;

  public HOutWaterFragment_ViewBinding(final HOutWaterFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here, with the field named in the message. A
    // layout that lacks one of these views therefore fails at bind time instead of with a later
    // NullPointerException.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRvImgCase = Utils.findRequiredViewAsType(source, R.id.rv_imgCase, "field 'mRvImgCase'", RecyclerView.class);
    target.mRvVideoCase = Utils.findRequiredViewAsType(source, R.id.rv_videoCase, "field 'mRvVideoCase'", RecyclerView.class);
    // These three views have no fragment field, so the listener's closure over target is their
    // only link to the fragment.
    view = Utils.findRequiredView(source, R.id.rl_videoExtra, "method 'onVideoExtraClick'");
    rlVideoExtraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoExtraClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_videoOutWater, "method 'onOutWaterClick'");
    llVideoOutWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOutWaterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_imgOutWater, "method 'onImgOutWaterClick'");
    llImgOutWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgOutWaterClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled before the rest, so a repeated call throws. Removing the listeners matters
    // because each one holds the fragment.
    HOutWaterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mTvTitle = null;
    target.mBanner = null;
    target.mRvImgCase = null;
    target.mRvVideoCase = null;

    rlVideoExtraView.setOnClickListener(null);
    rlVideoExtraView = null;
    llVideoOutWaterView.setOnClickListener(null);
    llVideoOutWaterView = null;
    llImgOutWaterView.setOnClickListener(null);
    llImgOutWaterView = null;
  }
}
