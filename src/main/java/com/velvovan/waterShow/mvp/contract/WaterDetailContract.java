/*
 * Declares a view that provides only its Activity, paired with an empty model.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WaterDetailContract {
  interface View extends IView {
    Activity getActivity();
  }

  interface Model extends IModel {

  }
}
