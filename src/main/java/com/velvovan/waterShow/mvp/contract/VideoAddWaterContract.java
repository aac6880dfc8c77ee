/*
 * Declares a video watermark screen whose view exposes its Activity, takes an adapter and adds an
 * image watermark from a file path.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface VideoAddWaterContract {
  interface View extends IView {
    Activity getActivity();
    void setAdapter(DefaultAdapter adapter);
    void addImgWater(String path);
  }

  interface Model extends IModel {

  }
}
