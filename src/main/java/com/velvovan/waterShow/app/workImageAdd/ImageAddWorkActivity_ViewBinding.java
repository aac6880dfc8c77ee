/*
 * Binds ImageAddWorkActivity to its layout: the constructor finds each required view by id, writes
 * it into the activity's fields and wires six clickable views to the activity's handler methods
 * through debounced listeners. unbind reverses this by nulling those fields and removing the
 * listeners, and may run only once per binding. The one-argument constructor searches the window's
 * decor view, so the content view must already be set.
 */
package com.velvovan.waterShow.app.workImageAdd;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class ImageAddWorkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private ImageAddWorkActivity target;
  /**
   * The clickable views are kept only so unbind can remove their listeners; the activity has no
   * fields for them.
   */
  private View ivDelView;
  private View tvOkView;
  private View ivUndoView;
  private View ivRedoView;
  private View ivRightView;
  private View tvWaterLibView;

  @UiThread
  public ImageAddWorkActivity_ViewBinding(ImageAddWorkActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageAddWorkActivity_ViewBinding(final ImageAddWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from the layout or the view has another type, so a layout change that drops or retypes a
    // view fails here at bind time.
    target.mPhotoEditorView = Utils.findRequiredViewAsType(source, R.id.photoEditorView, "field 'mPhotoEditorView'", PhotoEditorView.class);
    target.mRvTools = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'mRvTools'", RecyclerView.class);
    target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
    target.mRvWater = Utils.findRequiredViewAsType(source, R.id.rv_water, "field 'mRvWater'", RecyclerView.class);
    target.mEtText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'mEtText'", EditText.class);
    target.mRvTextColor = Utils.findRequiredViewAsType(source, R.id.rv_textColor, "field 'mRvTextColor'", RecyclerView.class);
    target.mLlWater = Utils.findRequiredViewAsType(source, R.id.ll_water, "field 'mLlWater'", LinearLayout.class);
    target.mRgBrush = Utils.findRequiredViewAsType(source, R.id.rg_brush, "field 'mRgBrush'", RadioGroup.class);
    target.mRvBrushColor = Utils.findRequiredViewAsType(source, R.id.rv_brushColor, "field 'mRvBrushColor'", RecyclerView.class);
    target.mLlBrush = Utils.findRequiredViewAsType(source, R.id.ll_brush, "field 'mLlBrush'", LinearLayout.class);
    target.mRvSticker = Utils.findRequiredViewAsType(source, R.id.rv_sticker, "field 'mRvSticker'", RecyclerView.class);
    target.mLlPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'mLlPopup'", LinearLayout.class);
    // Views bound only to a click method are looked up untyped; the description string names the
    // method in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onDelClick'");
    ivDelView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // handled the first, so a fast double tap calls onDelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onOkClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    // Undo and redo go through the same debouncing, so rapid taps can each run fewer times than
    // tapped.
    view = Utils.findRequiredView(source, R.id.iv_undo, "method 'onUndoClick'");
    ivUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUndoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_redo, "method 'onRedoClick'");
    ivRedoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRedoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onRightClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    // Last of the six click bindings; each one added here needs a matching field and matching
    // cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.tv_waterLib, "method 'onWaterLibClick'");
    tvWaterLibView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaterLibClick();
      }
    });
  }

  /**
   * Subclasses that override unbind must call super so these references are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ImageAddWorkActivity target = this.target;
    // A second call throws rather than doing nothing, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the binding stops keeping the activity reachable.
    this.target = null;

    // After this the activity's view fields are null, so activity code must not use them once
    // unbind has run.
    target.mPhotoEditorView = null;
    target.mRvTools = null;
    target.mRvFilter = null;
    target.mRvWater = null;
    target.mEtText = null;
    target.mRvTextColor = null;
    target.mLlWater = null;
    target.mRgBrush = null;
    target.mRvBrushColor = null;
    target.mLlBrush = null;
    target.mRvSticker = null;
    target.mLlPopup = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captured
    // the activity.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivUndoView.setOnClickListener(null);
    ivUndoView = null;
    ivRedoView.setOnClickListener(null);
    ivRedoView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvWaterLibView.setOnClickListener(null);
    tvWaterLibView = null;
  }
}
