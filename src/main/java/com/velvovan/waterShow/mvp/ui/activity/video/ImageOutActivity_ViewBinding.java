/*
 * Binds ImageOutActivity's views for ButterKnife. The constructor looks up the PhotoEditorView and
 * six clickable views in the source view and wires each click to its handler, and unbind releases
 * them. The one-argument constructor uses the window's decor view as the source, so it must run
 * after the layout has been set. Each clickable view is kept in a field so unbind can detach its
 * listener, and unbind may be called only once.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class ImageOutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null here means the bindings were already cleared.
   */
  private ImageOutActivity target;

  private View view7f090212;

  private View view7f090208;

  private View view7f09020a;

  private View view7f090361;

  private View view7f090362;

  private View view7f09036a;

  public ImageOutActivity_ViewBinding(ImageOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageOutActivity_ViewBinding(final ImageOutActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with a message naming the field or method when the id is missing
    // from the layout, so a layout mismatch shows up at bind time.
    target.mPhotoEditorView = Utils.findRequiredViewAsType(source, R.id.photoEditorView, "field 'mPhotoEditorView'", PhotoEditorView.class);
    view = Utils.findRequiredView(source, R.id.iv_undo, "method 'onUndoClick'");
    view7f090212 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUndoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_redo, "method 'onRedoClick'");
    view7f090208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRedoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onRightClick'");
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fuzzy, "method 'onFuzzyClick'");
    view7f090361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFuzzyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_img, "method 'onImgClick'");
    view7f090362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_water, "method 'onWaterClick'");
    view7f09036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaterClick();
      }
    });
  }

  @Override
  public void unbind() {
    ImageOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a second unbind call fails the check above instead
    // of touching the views again.
    this.target = null;

    target.mPhotoEditorView = null;

    // Removing each listener drops its reference to target, so the activity can be collected.
    view7f090212.setOnClickListener(null);
    view7f090212 = null;
    view7f090208.setOnClickListener(null);
    view7f090208 = null;
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
    view7f090361.setOnClickListener(null);
    view7f090361 = null;
    view7f090362.setOnClickListener(null);
    view7f090362 = null;
    view7f09036a.setOnClickListener(null);
    view7f09036a = null;
  }
}
