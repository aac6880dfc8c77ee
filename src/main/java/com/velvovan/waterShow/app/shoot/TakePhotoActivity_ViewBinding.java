/*
 * Connects TakePhotoActivity to its layout. The constructor finds the four views the activity uses
 * by id and wires four clickable views to the activity's click handlers; unbind undoes all of it.
 * Every lookup is required, so a layout missing one of these ids fails at bind time with an error
 * that uses the description string. The clickable views are kept only so unbind can remove their
 * listeners.
 */
package com.velvovan.waterShow.app.shoot;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class TakePhotoActivity_ViewBinding implements Unbinder {
  private TakePhotoActivity target;

  private View ivBackView;

  private View llLookPictureView;

  private View btnTakePhotoView;

  private View tvChoiceWaterView;

  public TakePhotoActivity_ViewBinding(TakePhotoActivity target) {
    // With no explicit root, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TakePhotoActivity_ViewBinding(final TakePhotoActivity target, View source) {
    this.target = target;

    View view;
    // Also checks the view's class; a view of another type fails here, and the description string
    // appears in the error.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
    target.mWaterViewLayout = Utils.findRequiredViewAsType(source, R.id.rv_photoView, "field 'mWaterViewLayout'", RelativeLayout.class);
    target.mViewFocusIndex = Utils.findRequiredView(source, R.id.view_focusIndex, "field 'mViewFocusIndex'");
    target.mIvLookPicture = Utils.findRequiredViewAsType(source, R.id.iv_lookPicture, "field 'mIvLookPicture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lookPicture, "method 'onLookPictureClick'");
    llLookPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLookPictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_takePhoto, "method 'onTakePhotoClick'");
    btnTakePhotoView = view;
    // A debounced listener ignores a rapid second tap, so a double tap on the shutter button calls
    // onTakePhotoClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTakePhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choiceWater, "method 'onChoiceWaterClick'");
    tvChoiceWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChoiceWaterClick();
      }
    });
  }

  @Override
  public void unbind() {
    TakePhotoActivity target = this.target;
    // A second unbind throws; target is cleared first, so the check catches any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing fields and listeners drops the references between the views and the activity after
    // unbinding.
    target.mSurfaceView = null;
    target.mWaterViewLayout = null;
    target.mViewFocusIndex = null;
    target.mIvLookPicture = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llLookPictureView.setOnClickListener(null);
    llLookPictureView = null;
    btnTakePhotoView.setOnClickListener(null);
    btnTakePhotoView = null;
    tvChoiceWaterView.setOnClickListener(null);
    tvChoiceWaterView = null;
  }
}
