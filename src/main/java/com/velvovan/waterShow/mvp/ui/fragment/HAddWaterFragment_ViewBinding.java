/*
 * Links HAddWaterFragment to its layout. The constructor finds four views into the fragment's
 * fields and wires three rows to its click methods through debouncing listeners, keeping those
 * rows in fields. unbind undoes both steps and can run only once.
 */
package com.velvovan.waterShow.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class HAddWaterFragment_ViewBinding implements Unbinder {
  private HAddWaterFragment target;

  /**
   * Kept so unbind can detach the listener from the image row; the other two view fields do the
   * same for their rows.
   */
  private View view2131296876;

  private View view2131296895;

  private View view2131296902;

  public HAddWaterFragment_ViewBinding(final HAddWaterFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable row, and each lookup is saved to its own field before
    // the next one overwrites it.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_imgAddWater, "method 'imgAddWaterClick'");
    view2131296876 = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the first one has been
    // handled, so a fast double tap calls imgAddWaterClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgAddWaterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shootAddWater, "method 'shootAddWaterClick'");
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shootAddWaterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_videoAddWater, "method 'videoAddWaterClick'");
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoAddWaterClick();
      }
    });
  }

  @Override
  public void unbind() {
    HAddWaterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mScrollView = null;
    target.mLlHead = null;

    // Listeners are removed before the references are dropped, so the rows no longer call into the
    // released fragment.
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
  }
}
