/*
 * Declares a list view that exposes its Activity, takes an adapter or shows an empty state; the
 * model declares nothing.
 */
package com.velvovan.waterShow.mvp.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MyWaterContract {
  interface View extends IView {
    Activity getActivity();

    void showEmpty();

    void setAdapter(DefaultAdapter adapter);
  }

  interface Model extends IModel {

  }
}
