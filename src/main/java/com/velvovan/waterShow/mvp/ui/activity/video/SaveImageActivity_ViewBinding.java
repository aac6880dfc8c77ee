/*
 * Binds SaveImageActivity's preview ImageView and five clickable views for ButterKnife. Every
 * click goes to the single onClick handler with the clicked view, and the handler switches on that
 * view's id. Each view is held in a field so unbind can detach its listener; unbind clears target
 * first, so it may run only once.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class SaveImageActivity_ViewBinding implements Unbinder {
  private SaveImageActivity target;

  private View view7f090502;

  private View view7f0904c5;

  private View view7f090511;

  private View view7f090513;

  private View view7f090512;

  public SaveImageActivity_ViewBinding(SaveImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaveImageActivity_ViewBinding(final SaveImageActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing from the layout, so the layout must contain all
    // six ids.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_returnHome, "method 'onClick'");
    view7f090502 = view;
    // onClick receives p0, the clicked view, and tells the buttons apart by getId(). Debouncing
    // drops a repeat tap that arrives before the listener re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exportImg, "method 'onClick'");
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareMoments, "method 'onClick'");
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareWeChat, "method 'onClick'");
    view7f090513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareQQFriend, "method 'onClick'");
    view7f090512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaveImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;

    // Clearing the listeners removes their hold on target, so the activity can be collected after
    // unbind.
    view7f090502.setOnClickListener(null);
    view7f090502 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f090513.setOnClickListener(null);
    view7f090513 = null;
    view7f090512.setOnClickListener(null);
    view7f090512 = null;
  }
}
