/*
 * Connects WaterDetailActivity's image view and three click targets, and disconnects them in
 * unbind. The two-argument constructor fills mImageView from the given root. It then finds ll_del,
 * tv_useImg and tv_useVideo as plain views whose debounced listeners call onDelClick,
 * onUseImgClick and onUseVideoClick.
 */
package com.velvovan.waterShow.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class WaterDetailActivity_ViewBinding implements Unbinder {
  private WaterDetailActivity target;

  /**
   * The three click views have no activity field, so they are held here so unbind can remove their
   * listeners.
   */
  private View llDelView;

  private View tvUseImgView;

  private View tvUseVideoView;

  public WaterDetailActivity_ViewBinding(WaterDetailActivity target) {
    // Searches the decor view, which only finds these ids once the layout from initView is in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public WaterDetailActivity_ViewBinding(final WaterDetailActivity target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    View view;
    // The description string names the handler that needed this view, for the error raised when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_del, "method 'onDelClick'");
    llDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_useImg, "method 'onUseImgClick'");
    tvUseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseImgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_useVideo, "method 'onUseVideoClick'");
    tvUseVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseVideoClick();
      }
    });
  }

  @Override
  public void unbind() {
    WaterDetailActivity target = this.target;
    // target is nulled just below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;

    // Listener removal must come before the view fields are nulled, since these fields are the
    // only handle on the views.
    llDelView.setOnClickListener(null);
    llDelView = null;
    tvUseImgView.setOnClickListener(null);
    tvUseImgView = null;
    tvUseVideoView.setOnClickListener(null);
    tvUseVideoView = null;
  }
}
