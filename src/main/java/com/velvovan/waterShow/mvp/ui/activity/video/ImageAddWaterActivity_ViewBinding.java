/*
 * Connects ImageAddWaterActivity's layout to its fields and click handlers. The constructor puts
 * fourteen required views into the activity: the PhotoEditorView, four LinearLayout panels, a text
 * field, a brush RadioGroup and seven RecyclerViews. It then attaches listeners to six more views
 * that call onDelClick, onOkClick, onUndoClick, onRedoClick, onRightClick and onWaterLibClick.
 * Those six views have no activity fields and are kept here only so unbind can remove their
 * listeners. unbind nulls every field and listener, and it throws if it runs a second time.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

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

public class ImageAddWaterActivity_ViewBinding implements Unbinder {
  private ImageAddWaterActivity target;

  private View ivDelView;
  private View tvOkView;
  private View ivUndoView;
  private View ivRedoView;
  private View ivRightView;
  private View llWaterLibView;

  @UiThread
  public ImageAddWaterActivity_ViewBinding(ImageAddWaterActivity target) {
    // Searches the window decor view, which works only after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageAddWaterActivity_ViewBinding(final ImageAddWaterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not of the requested class, so the
    // layout must contain all fourteen views.
    target.mPhotoEditorView = Utils.findRequiredViewAsType(source, R.id.photoEditorView, "field 'mPhotoEditorView'", PhotoEditorView.class);
    target.mLlWater = Utils.findRequiredViewAsType(source, R.id.ll_water, "field 'mLlWater'", LinearLayout.class);
    target.mLlPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'mLlPopup'", LinearLayout.class);
    target.mEtText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'mEtText'", EditText.class);
    target.mRgBrush = Utils.findRequiredViewAsType(source, R.id.rg_brush, "field 'mRgBrush'", RadioGroup.class);
    target.mLlBrush = Utils.findRequiredViewAsType(source, R.id.ll_brush, "field 'mLlBrush'", LinearLayout.class);
    target.mRvTools = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'mRvTools'", RecyclerView.class);
    target.mRvWater = Utils.findRequiredViewAsType(source, R.id.rv_water, "field 'mRvWater'", RecyclerView.class);
    target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
    target.mRvSticker = Utils.findRequiredViewAsType(source, R.id.rv_sticker, "field 'mRvSticker'", RecyclerView.class);
    target.mRvTextColor = Utils.findRequiredViewAsType(source, R.id.rv_textColor, "field 'mRvTextColor'", RecyclerView.class);
    target.mRvBrushColor = Utils.findRequiredViewAsType(source, R.id.rv_brushColor, "field 'mRvBrushColor'", RecyclerView.class);
    target.mWorkWatersContainer = Utils.findRequiredViewAsType(source, R.id.work_waters, "field 'mWorkWatersContainer'", LinearLayout.class);
    target.mWorkWaterList = Utils.findRequiredViewAsType(source, R.id.work_water, "field 'mWorkWaterList'", RecyclerView.class);
    // The click-only lookups also throw when their id is absent, and the description names the
    // handler method for that error.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onDelClick'");
    ivDelView = view;
    // Debouncing drops rapid repeat taps, so actions such as undo or ok run once per tap.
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
    // Only this layout's iv_right is looked up here, and clicks on it go to onRightClick.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onRightClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_waterLib, "method 'onWaterLibClick'");
    llWaterLibView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaterLibClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAddWaterActivity target = this.target;
    // The target is cleared before anything else, so a repeated unbind hits this exception instead
    // of calling methods on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields keeps the activity from holding views after unbinding.
    target.mPhotoEditorView = null;
    target.mLlWater = null;
    target.mLlPopup = null;
    target.mEtText = null;
    target.mRgBrush = null;
    target.mLlBrush = null;
    target.mRvTools = null;
    target.mRvWater = null;
    target.mRvFilter = null;
    target.mRvSticker = null;
    target.mRvTextColor = null;
    target.mRvBrushColor = null;
    target.mWorkWatersContainer = null;
    target.mWorkWaterList = null;

    // Removing listeners drops their references to the activity before the stored views are
    // nulled.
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
    llWaterLibView.setOnClickListener(null);
    llWaterLibView = null;
  }
}
