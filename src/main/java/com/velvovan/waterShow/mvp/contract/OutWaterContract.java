/*
 * Declares a view that takes a video path and an image path for a watermark; the model is empty.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface OutWaterContract {
  interface View extends IView {
    Activity getActivity();

    void setVideoPath(String videoPath);

    void addImgWater(String imgPath);
  }

  interface Model extends IModel {

  }
}
