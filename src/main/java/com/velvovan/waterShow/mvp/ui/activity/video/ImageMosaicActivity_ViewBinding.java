/*
 * Connects ImageMosaicActivity's brush RadioGroup to its mRadioGroup field and hooks btn_saveWater
 * to onSaveClick through a debouncing listener, so repeated taps do not save twice. unbind nulls
 * the field, removes the listener and throws if it is called again.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class ImageMosaicActivity_ViewBinding implements Unbinder {
  private ImageMosaicActivity target;

  private View btnSaveWaterView;

  @UiThread
  public ImageMosaicActivity_ViewBinding(ImageMosaicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageMosaicActivity_ViewBinding(final ImageMosaicActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rg_brush is absent or is not a RadioGroup, so initListening can use the field
    // without a check.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_brush, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_saveWater, "method 'onSaveClick'");
    btnSaveWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageMosaicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;

    // The listener is removed so the save button no longer holds a reference to the activity.
    btnSaveWaterView.setOnClickListener(null);
    btnSaveWaterView = null;
  }
}
