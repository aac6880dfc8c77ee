/*
 * Declares a watermark editor view that exposes both its Activity and a Context and displays a
 * Bitmap; the model is empty.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WaterEditContract {
  interface View extends IView {
    Activity getActivity();

    Context getContext();

    void setImageView(Bitmap img);
  }

  interface Model extends IModel {

  }
}
