/*
 * Binds ImgCaseActivity's one ImageView by id, using the window's decor view as the source when
 * none is given. unbind clears target first, so a second call throws IllegalStateException instead
 * of clearing again.
 */
package com.velvovan.waterShow.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.waterShow.R;

public class ImgCaseActivity_ViewBinding implements Unbinder {
  private ImgCaseActivity target;

  public ImgCaseActivity_ViewBinding(ImgCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImgCaseActivity_ViewBinding(ImgCaseActivity target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImgCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
