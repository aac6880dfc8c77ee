/*
 * Declares a view that refreshes login status and exposes its Activity; the model is empty.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HMineContract {
  interface View extends IView {
    void setLoginStatus();
    Activity getActivity();
  }

  interface Model extends IModel {

  }
}
